// Stand-in for Minecraft's ItemUsageContext (net.minecraft.item.ItemUsageContext). The host has no
// player entity: it gives the player's horizontal facing itself.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1838 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1799 stack;
    private final class_2350 horizontalFacing;

    public class_1838(class_1937 world, class_2338 pos, class_1799 stack, class_2350 horizontalFacing) {
        this.world = world;
        this.pos = pos;
        this.stack = stack;
        this.horizontalFacing = horizontalFacing;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_1799 method_8041() {
        return stack;
    }

    /**
     * Always null in this stub; the game gives the player who used the item, if any.
     */
    @Nullable
    public class_1657 method_8036() {
        return null;
    }

    public class_2350 method_8042() {
        return horizontalFacing;
    }
}
