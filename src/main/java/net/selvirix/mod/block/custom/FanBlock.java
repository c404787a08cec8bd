/*
 * Runs a fan that, while world.method_49803 holds for its position, fills up to 15 cells ahead
 * along its facing with FanAirBlock cells. It clears them again when that check fails, the fan is
 * replaced, or it turns while powered. AddFanAir is the one builder: placement and method_9588
 * call it. method_9559 and method_66388 pass the fan to method_64310 when the cell ahead is open.
 * Clearing always goes through FanAirBlock.RemoveFanAir on the cell ahead, with fanPosition 0.
 * Cells are found with the same facing-to-offset mapping FanAirBlock uses, so a cell's POSITION
 * equals its distance from the fan.
 */
package net.selvirix.mod.block.custom;

import com.mojang.serialization.MapCodec;

import net.selvirix.mod.block.ModBlocks;
import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class FanBlock extends class_2318 {
    /**
     * Stored result of the method_49803 check, written in method_9612. method_66388 reads it to
     * decide whether a turned or changed fan still drives air.
     */
    public static final class_2746 POWERED = class_2746.method_11825("powered");

    public FanBlock(class_4970.class_2251 settings) {
        super(settings);
        // New fans start facing field_11035 and unpowered. Placement then replaces the facing
        // through method_9605.
        this.method_9590(this.field_10647.method_11664().method_11657(field_10927, class_2350.field_11035).method_11657(POWERED, false));
    }

    @Override
    protected MapCodec<? extends class_2318> method_53969() {
        return null;
    }  

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // A fan placed where method_49803 already holds starts its stream at once.
        if (!world.method_8608() && world.method_49803(pos)) {
            AddFanAir(world, pos);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Rebuilds the whole stream from the fan's current facing. Running it over existing cells
        // rewrites their POSITION and HOTAIR from the current path.
        if (!world.method_8608() && world.method_49803(pos)) {
            AddFanAir(world, pos);
        }
    }

    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        if (!world.method_8608()) {
            class_2680 checkedState = world.method_8320(GetPositionDirection(state, pos, 1));
            if (checkedState.method_27852(class_2246.field_10124) || checkedState.method_27852(class_2246.field_10543)) {
                // Reached when the cell directly ahead is field_10124 or field_10543. method_9588
                // checks method_49803 again, so an unpowered fan still builds nothing.
                tickView.method_64310(pos, this, 2);
            }
        }
        return state;
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (!world.method_8608()) {
            // POWERED is rewritten on every call, and losing the signal also clears the stream.
            if (world.method_49803(pos)) {
                world.method_8501(pos, state.method_11657(POWERED, true));
            }
            else {
                world.method_8501(pos, state.method_11657(POWERED, false));
                class_2248 checkBlock = GetBlockstateDirection(state, world, pos, 1).method_26204();
                // The cell ahead is asked to clear from the fan's own pos with fanPosition 0. It
                // walks all 15 cells and stops at the first one that is not fan air.
                if (checkBlock instanceof FanAirBlock) {
                    ((FanAirBlock) checkBlock).RemoveFanAir(world, pos, 0, state.method_11654(field_10927));
                }
            }
        }
    }

    @Override
    public void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (!world.method_8608()) {
            class_2680 newState = world.method_8320(pos);
            if (newState.method_26204() == class_2246.field_10008) {
                // When field_10008 takes the fan's place, that spot is set to the default
                // field_10124 state and the stream ahead is cleared.
                world.method_8501(pos, class_2246.field_10124.method_9564());
                class_2248 checkBlock = GetBlockstateDirection(state, world, pos, 1).method_26204();
                if (checkBlock instanceof FanAirBlock) {
                    ((FanAirBlock) checkBlock).RemoveFanAir(world, pos, 0, state.method_11654(field_10927));
                }
            }
            else if (newState == class_2246.field_10124.method_9564() || newState == class_2246.field_10543.method_9564() || !newState.method_27852(this) || (newState.method_11654(field_10927) != state.method_11654(field_10927) && newState.method_11654(POWERED))) {
                // Reached when the fan was replaced by another block, or turned while POWERED. The
                // stream is cleared along the old facing taken from state.
                class_2248 checkBlock = GetBlockstateDirection(state, world, pos, 1).method_26204();
                if (checkBlock instanceof FanAirBlock) {
                    ((FanAirBlock) checkBlock).RemoveFanAir(world, pos, 0, state.method_11654(field_10927));
                }
            }
            else if (newState.method_11654(POWERED)) {
                // Reached only when the fan is still this block, still powered and facing the same
                // way. A rebuild is requested when the cell ahead is open or already fan air.
                class_2680 checkedState = world.method_8320(GetPositionDirection(state, pos, 1));
                if (checkedState.method_27852(class_2246.field_10124) || checkedState.method_27852(class_2246.field_10543) || checkedState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                    world.method_64310(pos, this, 2);
                }
            }
        }
    }

    /**
     * Reads the fan's state from the world, so the facing used is the current one. Open cells and
     * fan air of the same facing become fan air with POSITION = i. Fire is stepped over and makes
     * every later cell hot, and any other block ends the stream. For example, open, fire, open,
     * wall gives cool cell 1, hot cell 3 with POSITION 3, and a stop at cell 4.
     */
    private void AddFanAir(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2680 fanAirState = ModBlocks.FAN_AIR_BLOCK.method_9564();
        boolean hasFire = false;

        for (int i = 1; i <= 15; i++) {
            class_2680 checkState = GetBlockstateDirection(state, world, pos, i);

            if (checkState.method_27852(class_2246.field_10124) || checkState.method_27852(class_2246.field_10543) || checkState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                // air from a fan facing another way is left alone
                if (checkState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                    // The skipped crossing cell still counts toward i, so POSITION keeps matching
                    // the distance from the fan.
                    if (checkState.method_11654(field_10927) != state.method_11654(field_10927)) continue;
                }
                // The two branches build the same state except for HOTAIR, which follows hasFire.
                if (hasFire) {
                    world.method_8501(GetPositionDirection(state, pos, i), fanAirState.method_11657(FanAirBlock.POSITION, i).method_11657(field_10927, state.method_11654(field_10927)).method_11657(FanAirBlock.HOTAIR, true));
                }
                else {
                    world.method_8501(GetPositionDirection(state, pos, i), fanAirState.method_11657(FanAirBlock.POSITION, i).method_11657(field_10927, state.method_11654(field_10927)).method_11657(FanAirBlock.HOTAIR, false));
                }
            }
            else if (checkState.method_27852(class_2246.field_10036) || checkState.method_27852(class_2246.field_22089)) {
                // the stream continues past fire and carries hot air from there on
                hasFire = true;
            }
            else {
                break;
            }
        }
    }

    private void RemoveFanAir(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2680 AirState = class_2246.field_10124.method_9564();

        for (int i = 1; i <= 15; i++) {
            class_2680 checkState = GetBlockstateDirection(state, world, pos, i);
            if (checkState.method_27852(ModBlocks.FAN_AIR_BLOCK)) {
                if (checkState.method_11654(field_10927) == state.method_11654(field_10927)) {
                    world.method_8501(GetPositionDirection(state, pos, i), AirState);
                }
            }
            else if (checkState.method_27852(class_2246.field_10124) || checkState.method_27852(class_2246.field_10543)) {
                continue;
            }
            else {
                return;
            }
        }
    }

    /**
     * Reads the state i cells ahead along the given state's facing. The offsets match
     * GetPositionDirection below and FanAirBlock.GetPositionDirection, so all three agree on which
     * cell is which.
     */
    public class_2680 GetBlockstateDirection(class_2680 state, class_1937 world, class_2338 pos, int i) {
        if (state.method_11654(class_2318.field_10927) == class_2350.field_11043) return world.method_8320(pos.method_10076(i));
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11035) return world.method_8320(pos.method_10077(i));
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11039) return world.method_8320(pos.method_10088(i));
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11034) return world.method_8320(pos.method_10089(i));
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11033) return world.method_8320(pos.method_10087(i));
        else return world.method_8320(pos.method_10086(i));
    }

    public class_2338 GetPositionDirection(class_2680 state, class_2338 pos, int i) {
        if (state.method_11654(class_2318.field_10927) == class_2350.field_11043) return pos.method_10076(i);
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11035) return pos.method_10077(i);
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11039) return pos.method_10088(i);
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11034) return pos.method_10089(i);
        else if (state.method_11654(class_2318.field_10927) == class_2350.field_11033) return pos.method_10087(i);
        else return pos.method_10086(i);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
        builder.method_11667(class_2741.field_12525);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation turns only the facing and keeps POWERED.
        return state.method_11657(field_10927, rotation.method_10503(state.method_11654(field_10927)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring passes the facing mirrored by method_10345 to method_26186.
        return state.method_26186(mirror.method_10345(state.method_11654(field_10927)));
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is ctx.method_7715() passed through method_10153. POWERED stays false from
        // the default state until method_9612 updates it.
        return this.method_9564().method_11657(field_10927, ctx.method_7715().method_10153());
    }
}
