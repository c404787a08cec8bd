// Stand-in for Minecraft's BlockMirror (net.minecraft.util.BlockMirror).
package net.minecraft;

public enum class_2415 {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirrors the direction: a half turn for the directions across the mirror. */
    public class_2470 method_10345(class_2350 direction) {
        boolean across = this == LEFT_RIGHT ? direction.method_10165() != 0 : this == FRONT_BACK && direction.method_10148() != 0;
        return across ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
