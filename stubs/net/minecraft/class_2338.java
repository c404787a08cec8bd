// Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10093(class_2350 direction) {
        return offset(direction, 1);
    }

    /**
     * Always builds a new position, even when n is 0; the game's BlockPos returns itself for an
     * offset of 0.
     */
    private class_2338 offset(class_2350 direction, int n) {
        return new class_2338(x + direction.method_10148() * n, y + direction.method_10164() * n, z + direction.method_10165() * n);
    }

    public class_2338 method_10076(int n) {
        return offset(class_2350.field_11043, n);
    }

    public class_2338 method_10077(int n) {
        return offset(class_2350.field_11035, n);
    }

    public class_2338 method_10088(int n) {
        return offset(class_2350.field_11039, n);
    }

    public class_2338 method_10089(int n) {
        return offset(class_2350.field_11034, n);
    }

    public class_2338 method_10086(int n) {
        return offset(class_2350.field_11036, n);
    }

    public class_2338 method_10087(int n) {
        return offset(class_2350.field_11033, n);
    }
}
