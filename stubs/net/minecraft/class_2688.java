// Stand-in for Minecraft's State (net.minecraft.state.State): a block's property values. States are
// canonical: the StateManager makes one per combination, so with() returns the existing one.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    final Map<class_2769<?>, Comparable<?>> values;
    Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        if (values.get(property).equals(value)) {
            return (S) this;
        }
        Map<class_2769<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        // Looks the canonical state up in table, which must already hold every combination: a
        // missing one gives null here, and an unset table throws NullPointerException.
        return table.get(next);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        List<T> all = property.values;
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }

    public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) {
        return values.containsKey(property);
    }

    @Override
    public String toString() {
        return owner + "" + values;
    }
}
