// Stand-in for Minecraft's StateManager (net.minecraft.state.StateManager) and its Builder: builds
// every combination of a block's properties, sorted by name, the first being the default state.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Value names go unchecked here, unlike the game's builder, which also throws when
                // a value's name breaks the same lowercase pattern.
                if (!property.name.matches("[a-z0-9_]+") || property.values.size() <= 1
                        || properties.putIfAbsent(property.name, property) != null) {
                    throw new IllegalArgumentException(owner + " has an invalid or duplicate property: " + property);
                }
            }
            return this;
        }

        class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(new LinkedHashMap<>());
            for (class_2769<?> property : properties.values()) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.values) {
                        Map<class_2769<?>, Comparable<?>> grown = new LinkedHashMap<>(combination);
                        grown.put(property, value);
                        next.add(grown);
                    }
                }
                combinations = next;
            }
            Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                table.put(combination, factory.apply(owner, combination));
            }
            table.values().forEach(state -> state.table = table);
            return new class_2689<>(table.get(combinations.get(0)));
        }
    }
}
