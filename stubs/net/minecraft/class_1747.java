// Stand-in for Minecraft's BlockItem (net.minecraft.item.BlockItem): places its block as the game
// does: placement state, setBlockState, then onPlaced with the state read back.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!(context instanceof class_1750 ctx)) {
            return class_1269.field_5811;
        }
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2680 state = block.method_9605(ctx);
        if (state == null || !world.method_8501(pos, state)) {
            return class_1269.field_5811;
        }
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(block)) {
            block.method_9567(world, pos, placed, ctx.method_8036(), ctx.method_8041());
        }
        return class_1269.field_5812;
    }
}
