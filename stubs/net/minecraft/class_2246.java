// Stand-in for Minecraft's Blocks (net.minecraft.block.Blocks): the vanilla blocks the mod names, as
// plain blocks; gravel and sand with an item each, and a comparator that is the redstone source.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2246 {
    public static final class_2248 field_10124 = block("air");
    public static final class_2248 field_10543 = block("cave_air");
    public static final class_2248 field_10036 = block("fire");
    public static final class_2248 field_22089 = block("soul_fire");
    public static final class_2248 field_10008 = block("moving_piston");
    public static final class_2248 field_10255 = withItem(block("gravel"), "gravel");
    public static final class_2248 field_10102 = withItem(block("sand"), "sand");
    public static final class_2248 field_10033 = block("glass");
    public static final class_2248 field_10540 = block("obsidian");
    public static final class_2248 field_10377 = new Comparator(class_4970.class_2251.of("comparator"));

    private static class_2248 block(String id) {
        return new class_2248(class_4970.class_2251.of(id));
    }

    private static class_2248 withItem(class_2248 block, String id) {
        new class_1747(block, new class_1792.class_1793().method_63686(class_1802.key(id)));
        return block;
    }

    /**
     * The comparator: its output level, 0 to 15, is kept in its state (LEVEL), so a test or player
     * sets it; it gives that level toward its FACING only, so it outputs on the side opposite FACING.
     */
    public static final class Comparator extends class_2383 {
        public static final class_2758 LEVEL = class_2758.method_11867("level", 0, 15);

        Comparator(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected MapCodec<? extends class_2383> method_53969() {
            return null;
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177, LEVEL);
        }

        @Override
        protected boolean method_9506(class_2680 state) {
            return true;
        }

        @Override
        protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
            return state.method_11654(field_11177) == direction ? state.method_11654(LEVEL) : 0;
        }
    }
}
