/*
 * Directional block with a block entity, whose state holds FACING, a NOTPOWERED flag and a POWER
 * value from 0 to 15. POWER follows the signal from the neighbor on the FACING side. It is sampled
 * at placement, but only when that neighbor is a field_10377 block facing the same way. It is
 * refreshed by shape updates from that side, and refreshed or cleared by neighbor updates
 * depending on whether the position itself receives power. The signal this block gives out depends
 * only on NOTPOWERED and FACING, never on POWER. Ticking goes through method_31645 to
 * ClockerBlockEntity.tick.
 */
package net.selvirix.mod.block.custom;

import com.mojang.serialization.MapCodec;

import net.selvirix.mod.block.entity.ClockerBlockEntity;
import net.selvirix.mod.block.entity.ModBlockEntities;
import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ClockerBlock extends class_2237 implements class_2343 {

    /**
     * This class only reads this flag, in method_9506 and method_9524; it never sets it.
     */
    public static final class_2746 NOTPOWERED = class_2746.method_11825("notpowered");
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    /**
     * Holds the sampled signal strength in the inclusive range 0 to 15, and is set to 0 whenever
     * no source is seen.
     */
    public static final class_2758 POWER = class_2758.method_11867("power", 0, 15);


    public ClockerBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state sets only field_12481, to field_11043; NOTPOWERED and POWER keep their
        // own defaults.
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }


    // Takes the power level of a powered redstone wire in front of the block when placed
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {
            // Adding FACING's unit offsets to pos gives the block directly in front. For example,
            // offsets (0, 0, -1) applied to pos (4, 64, 10) give sourcePos (4, 64, 9).
            int offsetX = state.method_11654(FACING).method_10148();
            int offsetY = state.method_11654(FACING).method_10164();
            int offsetZ = state.method_11654(FACING).method_10165();
            class_2338 sourcePos = new class_2338(pos.method_10263()+offsetX,pos.method_10264()+offsetY,pos.method_10260()+offsetZ);
            class_2680 sourceState = world.method_8320(sourcePos);

            // All three tests must pass: a field_10377 block, method_26219 true, and the same
            // FACING. Otherwise POWER keeps its default. The signal is then read at
            // pos.method_10093(FACING), in the FACING direction.
            if (sourceState.method_27852(class_2246.field_10377) && sourceState.method_26219() && sourceState.method_11654(FACING)==state.method_11654(FACING)) {
                int power = world.method_49808(pos.method_10093(state.method_11654(FACING)),state.method_11654(FACING));
                world.method_8501(pos, state.method_11657(POWER,power));
            }
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (!world.method_8608()) {
            // Only updates from the FACING side change anything. A neighbor there that is not
            // field_10377 resets POWER to 0, and one that is field_10377 makes the signal be read
            // again. Updates from other sides, and calls where method_8608 is true, return the
            // state unchanged.
            if (direction == state.method_11654(FACING) && !neighborState.method_27852(class_2246.field_10377)) {
                return state.method_11657(POWER, 0);
            } else if (direction == state.method_11654(FACING) && neighborState.method_27852(class_2246.field_10377)) {
                // This method hands its new state back as the return value, whereas method_9567
                // and method_9612 write theirs with method_8501.
                int power = world.method_49808(pos.method_10093(state.method_11654(FACING)),state.method_11654(FACING));
                return state.method_11657(POWER,power);
            }
        }
        return state;
    }

    
    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (!world.method_8608()) {
            // If world.method_49803(pos) is true, POWER is read again from the FACING neighbor,
            // whatever block sits there. Otherwise POWER drops to 0, and the != 0 test avoids
            // writing a state that would not change.
            if (world.method_49803(pos)) {
                int power = world.method_49808(pos.method_10093(state.method_11654(FACING)),state.method_11654(FACING));
                world.method_8501(pos, state.method_11657(POWER, power));
            } else if (state.method_11654(POWER) != 0){
                world.method_8501(pos, state.method_11657(POWER, 0));
            }
        }
    }


    @Override
    public boolean method_9506(class_2680 state) {
        return state.method_11654(NOTPOWERED);
    }
    

    @Override
    public int method_9524(class_2680 state, class_1922 blockView, class_2338 pos, class_2350 direction) {
        // While NOTPOWERED is false, this returns 15 for every direction except the one opposite
        // FACING, which gets 0. For example, with FACING d, a query for d.method_10153() gets 0
        // and any other direction gets 15.
        return !state.method_11654(NOTPOWERED) && direction != state.method_11654(FACING).method_10153() ? 15 : 0;
    }


    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING, NOTPOWERED and POWER are all read or set elsewhere in this class, so each one
        // has to be added here.
        builder.method_11667(FACING);
        builder.method_11667(NOTPOWERED);
        builder.method_11667(POWER);
    }


    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from method_9564(), so a new block has default NOTPOWERED and POWER values.
        // FACING becomes the opposite of ctx.method_8042(), and method_9567 fills in POWER
        // afterwards.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }


    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Creates one ClockerBlockEntity for each block position, given that position and the
        // current state.
        return new ClockerBlockEntity(pos, state);
    }


    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation only turns FACING; POWER and NOTPOWERED carry over as they are.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }


    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring becomes the rotation that mirror.method_10345 gives for the current FACING,
        // applied through state.method_26186.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ties the ticker to ModBlockEntities.CLOCKER_BLOCK_ENTITY, so ClockerBlockEntity.tick is
        // only handed entities of that type.
        return method_31618(type, ModBlockEntities.CLOCKER_BLOCK_ENTITY,
        (world1, pos, state1, blockEntity) -> ClockerBlockEntity.tick(world1, pos, state1, blockEntity));
    }

    
}
