// Stand-in for Minecraft's VoxelShapes (net.minecraft.util.shape.VoxelShapes).
package net.minecraft;

/**
 * Both shapes are bare markers with no geometry, unlike Minecraft's, whose empty and full-cube
 * shapes have real bounds.
 */
public final class class_259 {
    private static final class_265 EMPTY = new class_265() { };
    static final class_265 FULL_CUBE = new class_265() { };

    public static class_265 method_1073() {
        return EMPTY;
    }
}
