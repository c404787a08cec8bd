/*
 * Builds the cells of a fan's air stream, each holding the fan's facing, its distance from the fan
 * in POSITION (1 to 15) and a HOTAIR flag. An entity inside a cell has its speed on the facing
 * axis forced to plus or minus 0.5. In hot cells, dropped stacks of two item kinds are swapped for
 * other items at the same count. method_9559 looks only at the cell ahead: it leaves the cell
 * alone, hands control back to the fan POSITION cells behind, or passes the cell itself to
 * tickView. method_66388 reacts to whatever replaced a cell: fire heats the cells after it, and
 * any block other than fan air clears them.
 */
package net.selvirix.mod.block.custom;

import net.selvirix.mod.block.ModBlocks;
import net.minecraft.class_10225;
import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class FanAirBlock extends class_2248 {
    /**
     * The same property object FanBlock inherits from class_2318, so FanBlock.AddFanAir can copy a
     * fan's facing straight into a cell.
     */
    public static final class_2754<class_2350> FACING = class_2318.field_10927;
    /**
     * Distance in cells from the fan that placed this cell. FanBlock.AddFanAir writes its loop
     * index here, and GetPositionDirectionOpposite walks this many cells back to reach the fan.
     */
    public static final class_2758 POSITION = class_2758.method_11867("position", 1, 15);
    /**
     * Set by AddFanAir for cells past a fire block, or later by AddHotAir. It turns on the item
     * swap and the extra rising particle.
     */
    public static final class_2746 HOTAIR = class_2746.method_11825("hotair");

    public FanAirBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean bl) {
        // Only dropped-item entities (class_1542) in hot cells are changed. The stack size is read
        // first because it is written back onto the stack that method_7854 creates for the swap.
        if (state.method_11654(FanAirBlock.HOTAIR) && entity instanceof class_1542) {
            class_1799 itemStack = ((class_1542) entity).method_6983();
            int count = itemStack.method_7947();
            // Two swaps, tested in order: the item of class_2246.field_10255 becomes that of
            // field_10102, and class_1802.field_49821 becomes field_8894. Other items keep their
            // stack, and the count write below leaves them as they were.
            if (itemStack.method_7909() == class_2246.field_10255.method_8389()) {
                ((class_1542) entity).method_6979(class_2246.field_10102.method_8389().method_7854());
            } else if (itemStack.method_7909() == class_1802.field_49821) {
                ((class_1542) entity).method_6979(class_1802.field_8894.method_7854());
            }
            ((class_1542) entity).method_6983().method_7939(count);
        }

        // Runs for every entity, hot cell or not, after any swap.
        class_243 velocity = entity.method_18798();
        SetVelocityWithDirection(state, entity, velocity);
    }

    /**
     * Overwrites only the component on the facing axis and keeps the other two, so sideways drift
     * survives the push. For example, facing field_11039 with velocity (0.1, -0.2, 0.3) gives
     * (-0.5, -0.2, 0.3). The value is set, not added, so repeated calls never build up speed.
     */
    public void SetVelocityWithDirection(class_2680 state, class_1297 entity, class_243 velocity) {
        if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11043) {
            entity.method_18800(velocity.field_1352, velocity.field_1351, -0.5);
        } else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11035) {
            entity.method_18800(velocity.field_1352, velocity.field_1351, 0.5);
        } else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11039) {
            entity.method_18800(-0.5, velocity.field_1351, velocity.field_1350);
        } else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11034) {
            entity.method_18800(0.5, velocity.field_1351, velocity.field_1350);
        } else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11033) {
            entity.method_18800(velocity.field_1352, -0.5, velocity.field_1350);
        } else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11036) {
            entity.method_18800(velocity.field_1352, 0.5, velocity.field_1350);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Block corner coordinates. The particle helper adds 0.5 for the centre or random offsets
        // for a point inside the cell.
        double x = pos.method_10263();
        double y = pos.method_10264();
        double z = pos.method_10260();

        AddParticleWithDirection(state, world, random, x, y, z);

        // The sound plays only when random.method_43048(200) returns 0, so most calls add
        // particles only.
        if (random.method_43048(200) == 0) {
            world.method_8396(null, pos, class_3417.field_15065, class_3419.field_15245, 1.0f, 1.0f);
        }
    }

    /**
     * Adds two field_46911 particles per call, one at the cell centre and one at a point offset by
     * method_43057 values. Both move 0.04 along the facing axis, with the same sign
     * SetVelocityWithDirection uses for that facing. A hot cell also adds one field_11251 particle
     * rising at 0.02.
     */
    private void AddParticleWithDirection(class_2680 state, class_1937 world, class_5819 random, double x, double y, double z) {
        if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11043) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, 0.0, 0.0, -0.04);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), 0.0, 0.0, -0.04);
        }
        else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11035) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, 0.0, 0.0, 0.04);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), 0.0, 0.0, 0.04);
        }
        else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11039) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, -0.04, 0.0, 0.0);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), -0.04, 0.0, 0.0);
        }
        else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11034) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, 0.04, 0.0, 0.0);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), 0.04, 0.0, 0.0);
        }
        else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11033) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, 0.0, -0.04, 0.0);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), 0.0, -0.04, 0.0);
        }
        else if (state.method_11654(FanAirBlock.FACING) == class_2350.field_11036) {
            world.method_8494(class_2398.field_46911, x + 0.5, y + 0.5, z + 0.5, 0.0, 0.04, 0.0);
            world.method_8494(class_2398.field_46911, x + random.method_43057(), y + random.method_43057(),
                    z + random.method_43057(), 0.0, 0.04, 0.0);
        }
        if (state.method_11654(FanAirBlock.HOTAIR)) {
            world.method_8494(class_2398.field_11251, x + 0.5, y + 0.5, z + 0.5, 0, 0.02, 0);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Clears the run of fan-air cells after this one, up to cell 15 of the stream, and keeps
        // this cell itself.
        RemoveFanAir(world, pos, state.method_11654(FanAirBlock.POSITION), state.method_11654(FanAirBlock.FACING));
    }

    /**
     * Only the cell directly ahead along FACING decides the outcome, and the neighbour arguments
     * go unread. The state is always returned unchanged, so every effect comes from what is passed
     * to tickView.method_64310.
     */
    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (!world.method_8608()) {
            class_2680 checkedState = world.method_8320(GetPositionDirection(pos, 1, state.method_11654(FACING)));
            if (checkedState.method_27852(class_2246.field_10124) || checkedState.method_27852(class_2246.field_10543)) {
                // the stream is open again: let the fan behind refill it
                if (state.method_11654(POSITION) + 1 <= 15) {
                    // Walking POSITION cells back reaches the fan. For example, a cell with
                    // POSITION 4 facing field_11034 looks 4 cells toward field_11039. A cell with
                    // POSITION 15 is the last one and skips this.
                    tickView.method_64310(GetPositionDirectionOpposite(pos, state.method_11654(POSITION), state.method_11654(FACING)), ModBlocks.FAN_BLOCK, 2);
                }
            }
            else {
                // A later cell with fan air ahead is part of an intact stream. Cell 1 is kept only
                // when a fan is ahead of it; otherwise it does nothing, because the call below
                // skips POSITION 1.
                if (checkedState.method_27852(ModBlocks.FAN_AIR_BLOCK) && state.method_11654(POSITION) != 1) {
                    return state;
                }
                if (state.method_11654(POSITION) == 1 && checkedState.method_27852(ModBlocks.FAN_BLOCK)) {
                    return state;
                }
                if (state.method_11654(POSITION) != 1) {
                    // Any other block ahead has cut the stream, so the cell passes its own
                    // position and this block to tickView.method_64310.
                    tickView.method_64310(pos, this, 2);
                }
            }
        }
        
        return state;
    }

    @Override
    public void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (!world.method_8608()) {
            // Read after the replacement, so this is the block that now stands where the cell was.
            class_2680 newState = world.method_8320(pos);

            // Fire placed into the stream heats every cell after it, up to the first block that is
            // not fan air. Cells before the fire stay as they are.
            if (newState.method_27852(class_2246.field_10036) || newState.method_27852(class_2246.field_22089)) {
                AddHotAir(world, pos, state.method_11654(POSITION), state.method_11654(FACING));
            }
            else if (!newState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                // Any other replacement except another fan-air state clears the cells beyond, so a
                // block placed mid-stream cuts the stream there.
                RemoveFanAir(world, pos, state.method_11654(POSITION), state.method_11654(FACING));
            }
        }
    }

    /**
     * Walks forward at most 15 - fanPosition cells, sets each fan-air cell to the default
     * field_10124 state, and stops at the first cell that is not fan air. Cells are cleared
     * whatever their facing. POSITION 12 checks 3 cells, FanBlock passes 0 to cover all 15, and
     * POSITION 15 checks none.
     */
    public void RemoveFanAir(class_1937 world, class_2338 pos, int fanPosition, class_2350 dir) {
        class_2680 AirState = class_2246.field_10124.method_9564();

        for (int i = 1; i <= 15 - fanPosition; i++) {
            class_2680 checkState = world.method_8320(GetPositionDirection(pos, i, dir));
            if (!checkState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                return;
            }
            world.method_8501(GetPositionDirection(pos, i, dir), AirState);
        }
    }

    public void AddHotAir(class_1937 world, class_2338 pos, int fanPosition, class_2350 dir) {
        // Same walk and bounds as RemoveFanAir, but each cell gets HOTAIR set and keeps its other
        // properties.
        for (int i = 1; i <= 15 - fanPosition; i++) {
            class_2680 checkState = world.method_8320(GetPositionDirection(pos, i, dir));
            if (!checkState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                return;
            }
            world.method_8501(GetPositionDirection(pos, i, dir), checkState.method_11657(HOTAIR, true));
        }
    }

    /**
     * Offsets pos by i cells along dir. The final else serves field_11036.
     */
    public class_2338 GetPositionDirection(class_2338 pos, int i, class_2350 dir) {
        if (dir == class_2350.field_11043) return pos.method_10076(i);
        else if (dir == class_2350.field_11035) return pos.method_10077(i);
        else if (dir == class_2350.field_11039) return pos.method_10088(i);
        else if (dir == class_2350.field_11034) return pos.method_10089(i);
        else if (dir == class_2350.field_11033) return pos.method_10087(i);
        else return pos.method_10086(i);
    }

    /**
     * GetPositionDirection with every offset reversed. The final else is for field_11036.
     */
    public class_2338 GetPositionDirectionOpposite(class_2338 pos, int i, class_2350 dir) {
        if (dir == class_2350.field_11043) return pos.method_10077(i);
        else if (dir == class_2350.field_11035) return pos.method_10076(i);
        else if (dir == class_2350.field_11039) return pos.method_10089(i);
        else if (dir == class_2350.field_11034) return pos.method_10088(i);
        else if (dir == class_2350.field_11033) return pos.method_10086(i);
        else return pos.method_10087(i);
    }

    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property this class reads or sets on its states must be registered here, or
        // lookups of that property fail.
        builder.method_11667(FACING);
        builder.method_11667(POSITION);
        builder.method_11667(HOTAIR);
    }
}
