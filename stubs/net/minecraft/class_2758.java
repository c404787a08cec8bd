// Stand-in for Minecraft's IntProperty (net.minecraft.state.property.IntProperty): values min..max.
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public final class class_2758 extends class_2769<Integer> {
    private class_2758(String name, List<Integer> values) {
        super(name, values);
    }

    public static class_2758 method_11867(String name, int min, int max) {
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException("Invalid range for " + name + ": " + min + ".." + max);
        }
        return new class_2758(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
