/*
 * Stores up to sixteen redstone readings in a block and plays them back one at a time on its
 * facing side. On the server, each use reads the signal from the neighbor in the FACING direction
 * and writes it into the block entity slot numbered by FILLED_POWER_LEVEL. It then advances that
 * property by one. Redstone updates that arrive from the facing side while the block is powered
 * advance CURRENT_POWER_LEVEL, and the weak power query returns the slot at that index. The block
 * entity holds the values, while the block state holds only the facing and the two counters.
 */
package net.selvirix.mod.block.custom;

import com.mojang.serialization.MapCodec;

import net.selvirix.mod.block.entity.RedstonePowerStorageBlockEntity;
import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class RedstonePowerStorageBlock extends class_2237 implements class_2343 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;
    /**
     * Counts the stored readings: at 15, further uses store nothing, and at 0 the block reports
     * that it emits no power.
     */
    public static final class_2758 FILLED_POWER_LEVEL = class_2758.method_11867("filled_power_level", 0, 15);
    /**
     * Index of the slot currently sent out; powered updates from the facing side move it forward,
     * and it can drop back to 0.
     */
    public static final class_2758 CURRENT_POWER_LEVEL = class_2758.method_11867("current_power_level", 0, 15);

    public RedstonePowerStorageBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, and the two level properties keep their default values.
        this.method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {

        // Server only; a fresh block entity has every slot at -1, so the count, and with it
        // FILLED_POWER_LEVEL, stays 0 unless the entity already carries values.
        if (!world.method_8608()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof RedstonePowerStorageBlockEntity) {
                // The filled level reflects how many slots the block entity already holds
                world.method_8501(pos, state.method_11657(FILLED_POWER_LEVEL,
                        ((RedstonePowerStorageBlockEntity) blockEntity).CountFilledSlots()));
            }
        }
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The sound plays on both client and server whenever there is room left, while a full
        // block stays silent.
        if (state.method_11654(FILLED_POWER_LEVEL) != 15) {
            world.method_8396(null, pos, class_3417.field_46934, class_3419.field_15245, 1f, 1f);
        }
        if (!world.method_8608()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof RedstonePowerStorageBlockEntity) {
                // Checks the live world state rather than the passed one, and at 15 the use passes
                // through without storing anything.
                if (world.method_8320(pos).method_11654(FILLED_POWER_LEVEL) == 15) {
                    return class_1269.field_5811;
                } else {
                    // Advances the counter first, but the write below still uses the old value
                    // from state: with FILLED_POWER_LEVEL at 3, the reading goes into slot 3 and
                    // the property becomes 4, so this path writes slots 0 to 14.
                    world.method_8501(pos, state.method_28493(FILLED_POWER_LEVEL));
                    // Samples the redstone power at the neighbor on the FACING side.
                    int power = world.method_49808(pos.method_10093(state.method_11654(FACING)), state.method_11654(FACING));

                    // Store the input power in the slot indexed by the previous filled level
                    ((RedstonePowerStorageBlockEntity) blockEntity).SetPowerLevel(
                            state.method_11654(FILLED_POWER_LEVEL), power);
                }
            }
            return class_1269.field_5812;
        }

        return class_1269.field_21466;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView,
                                  class_2338 pos, class_2350 direction, class_2338 neighborPos,
                                  class_2680 neighborState, class_5819 random) {
        // Counts only updates coming from the facing side while the block receives power; every
        // other update returns the state unchanged.
        if (!world.method_8608() && (direction == state.method_11654(FACING) && world.method_49803(pos))) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof RedstonePowerStorageBlockEntity) {
                if (state.method_11654(CURRENT_POWER_LEVEL) == 15) {
                    return state.method_11657(CURRENT_POWER_LEVEL, 1);
                } else {
                    // nextSlot is 1 to 15 here, because 15 is handled above, so it is always a real
                    // slot index.
                    int nextSlot = state.method_11654(CURRENT_POWER_LEVEL) + 1;
                    // Wrap back to the first slot when the next one is empty
                    if (((RedstonePowerStorageBlockEntity) blockEntity).GetPowerLevel(nextSlot) == -1) {
                        return state.method_11657(CURRENT_POWER_LEVEL, 0);
                    } else {
                        // With CURRENT_POWER_LEVEL at 2, a stored reading in slot 3 moves the
                        // index to 3, while a -1 in slot 3 sends it back to 0.
                        return state.method_28493(CURRENT_POWER_LEVEL);
                    }
                }
            }
        }
        return state;
    }

    @Override
    public boolean method_9506(class_2680 state) {
        // Acts as a power source once at least one reading has been stored.
        return state.method_11654(FILLED_POWER_LEVEL) != 0;
    }


    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Emits power only when the queried direction equals FACING; every other side reads 0.
        if (direction == state.method_11654(FACING)) {
            // With nothing stored yet, the block entity is not consulted at all.
            if (state.method_11654(FILLED_POWER_LEVEL) == 0) {
                return 0;
            }
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof RedstonePowerStorageBlockEntity) {
                // Returns the reading in the current slot exactly as stored.
                return ((RedstonePowerStorageBlockEntity)blockEntity).GetPowerLevel(state.method_11654(CURRENT_POWER_LEVEL));
            }
        }
        return 0;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
        builder.method_11667(FILLED_POWER_LEVEL);
        builder.method_11667(CURRENT_POWER_LEVEL);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces opposite the direction reported by the placement context.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }


    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation and mirroring act on FACING only, leaving both level counters untouched.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own entity, which holds the sixteen slots.
        return new RedstonePowerStorageBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Renders as an ordinary block model.
        return class_2464.field_11458;
    }
}
