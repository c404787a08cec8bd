/*
 * Directional block that stores in COLORSTATE (0 to 15) the redstone signal coming from the
 * neighbor on its field_11177 side; ModBlocks builds both display blocks from this class. The
 * value is sampled at placement whenever that neighbor has method_26219. Shape updates from that
 * side change it, and neighbor updates refresh it or clear it to 0 depending on whether the
 * block's own position is powered.
 */
package net.selvirix.mod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ColorDisplayBlock extends class_2383 {

    public static final class_2758 COLORSTATE = class_2758.method_11867("colorstate", 0, 15);

    public ColorDisplayBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state sets field_12481 to field_11043, while the rest of this class reads
        // and sets field_11177.
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return null;
    }

    // Takes the power level of a powered block in front when placed
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {
            int offsetX = state.method_11654(field_11177).method_10148();
            int offsetY = state.method_11654(field_11177).method_10164();
            int offsetZ = state.method_11654(field_11177).method_10165();
            class_2338 sourcePos = new class_2338(pos.method_10263()+offsetX,pos.method_10264()+offsetY,pos.method_10260()+offsetZ);
            class_2680 sourceState = world.method_8320(sourcePos);

            // Any neighbor with method_26219 true counts here, whatever its block type or facing.
            // The signal is read at sourcePos itself, in the field_11177 direction.
            if (sourceState.method_26219()) {
                int power = world.method_49808(sourcePos,state.method_11654(field_11177));
                world.method_8501(pos, state.method_11657(COLORSTATE,power));
            }
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (!world.method_8608()) {
            // Both branches need the update to come from the field_11177 side, and then the
            // block's own power decides the result. If world.method_49803(pos) is true, the signal
            // at neighborPos is read; otherwise COLORSTATE returns to 0, even if the neighbor
            // itself still carries a signal.
            if (direction == state.method_11654(field_11177) && world.method_49803(pos)){
                int power = world.method_49808(neighborPos,direction);
                return state.method_11657(COLORSTATE,power);
            } else if ((direction == state.method_11654(field_11177) && !world.method_49803(pos))) {
                return state.method_11657(COLORSTATE, 0);
            }
        }
        return state;
    }


    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (!world.method_8608()) {
            // Same pattern as ClockerBlock: the value is read again while pos is powered and
            // cleared otherwise, and the != 0 test skips writing a state that would not change.
            if (world.method_49803(pos)) {
                int power = world.method_49808(pos.method_10093(state.method_11654(field_11177)),state.method_11654(field_11177));
                world.method_8501(pos, state.method_11657(COLORSTATE, power));
            } else if (state.method_11654(COLORSTATE) != 0){
                world.method_8501(pos, state.method_11657(COLORSTATE, 0));
            }
        }
    }

    

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
        builder.method_11667(COLORSTATE);
    }


    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from the parent's placement state, then overwrites field_12481 with the opposite
        // of ctx.method_8042().
        return super.method_9605(ctx)
          .method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }

    
}
