// Stand-in for Minecraft's ItemPlacementContext (net.minecraft.item.ItemPlacementContext): adds the
// player's look direction (nearest of the six).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2350 lookDirection;

    public class_1750(class_1937 world, class_2338 pos, class_1799 stack, class_2350 horizontalFacing, class_2350 lookDirection) {
        super(world, pos, stack, horizontalFacing);
        this.lookDirection = lookDirection;
    }

    public class_2350 method_7715() {
        return lookDirection;
    }
}
