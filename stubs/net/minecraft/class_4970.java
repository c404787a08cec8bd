// Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock), with its Settings and
// AbstractBlockState: the block callbacks the mod overrides, each with the game's default.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) {
        if (settings.key == null) {
            throw new NullPointerException("Block id not set");
        }
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
    }

    protected boolean method_9506(class_2680 state) {
        return false;
    }

    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.FULL_CUBE;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean precise) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public abstract class_1792 method_8389();

    public static class class_2251 {
        class_5321<class_2248> key;
        class_2498 sounds;
        float hardness;
        float resistance;
        boolean toolRequired;
        boolean replaceable;
        boolean collidable = true;

        private class_2251() {
        }

        /** A vanilla block's settings, keyed minecraft:id. */
        static class_2251 of(String id) {
            return new class_2251().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id)));
        }

        /** Copies every trait of the block's settings but its key. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.sounds = from.sounds;
            copy.hardness = from.hardness;
            copy.resistance = from.resistance;
            copy.toolRequired = from.toolRequired;
            copy.replaceable = from.replaceable;
            copy.collidable = from.collidable;
            return copy;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        /**
         * Stores resistance as given, while the game clamps a negative resistance to zero.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        /**
         * Clears collision only, while the game's version also marks the block as not opaque.
         */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_26219() {
            return owner.method_9506((class_2680) this);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return owner.method_9598((class_2680) this, rotation);
        }
    }
}
