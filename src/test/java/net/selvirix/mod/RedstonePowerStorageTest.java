/*
 * Tests of the redstone power storage block. Each right-click records the level of the comparator
 * in front into the next slot, counts the slots in FILLED_POWER_LEVEL and plays a sound. The block
 * outputs the slot at CURRENT_POWER_LEVEL, and each change of its input advances CURRENT, wrapping
 * after the last filled slot. The tests also check that the slots survive a reload, that it
 * refuses to record when full, and that a clocker in front steps it once per pulse.
 */
package net.selvirix.mod;

import static net.selvirix.mod.Game.EAST;
import static net.selvirix.mod.Game.NORTH;
import static net.selvirix.mod.Game.ORIGIN;
import static net.selvirix.mod.Game.comparator;
import static net.selvirix.mod.Game.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.custom.RedstonePowerStorageBlock;
import net.selvirix.mod.block.entity.RedstonePowerStorageBlockEntity;
import org.junit.jupiter.api.Test;

class RedstonePowerStorageTest {
    /**
     * Placed blocks face north, so this is the front, which is both recorded from and changed to
     * drive playback.
     */
    private static final class_2338 FRONT = ORIGIN.method_10093(NORTH);

    private static int current(class_3218 world) {
        return world.method_8320(ORIGIN).method_11654(RedstonePowerStorageBlock.CURRENT_POWER_LEVEL);
    }

    private static int filled(class_3218 world) {
        return world.method_8320(ORIGIN).method_11654(RedstonePowerStorageBlock.FILLED_POWER_LEVEL);
    }

    @Test
    void recordsOnRightClickAndPlaysBackOnUpdates() {
        class_3218 world = Game.server();
        world.method_8501(FRONT, comparator(NORTH, 7));
        place(world, ModBlocks.REDSTONE_POWER_STORAGE_BLOCK, ORIGIN);
        // Nothing is recorded yet, so the output is 0.
        assertEquals(0, world.method_49808(ORIGIN, NORTH));

        // The clicks record 7 and then 3, so FILLED goes to 2 and the sound plays twice.
        assertEquals(class_1269.field_5812, world.rightClick(ORIGIN));
        assertEquals(1, filled(world));
        world.method_8501(FRONT, comparator(NORTH, 3));
        world.rightClick(ORIGIN);
        assertEquals(2, filled(world));
        assertEquals(List.of(class_3417.field_46934, class_3417.field_46934), world.sounds);

        assertEquals(7, world.method_49808(ORIGIN, NORTH));
        assertEquals(0, world.method_49808(ORIGIN, EAST));
        // Changing the input to 5 moves CURRENT to 1, and the output is 3, the recorded value, not
        // the 5 now in front. Changing it to 6 wraps CURRENT back to 0, giving 7.
        world.method_8501(FRONT, comparator(NORTH, 5));
        assertEquals(1, current(world));
        assertEquals(3, world.method_49808(ORIGIN, NORTH));
        world.method_8501(FRONT, comparator(NORTH, 6));
        assertEquals(0, current(world));
        assertEquals(7, world.method_49808(ORIGIN, NORTH));

        // After the reload the slots still hold 7 and 3, and an unfilled slot reads -1.
        RedstonePowerStorageBlockEntity loaded = (RedstonePowerStorageBlockEntity) world.reload(ORIGIN);
        assertEquals(List.of(7, 3, -1), List.of(loaded.GetPowerLevel(0), loaded.GetPowerLevel(1), loaded.GetPowerLevel(2)));
    }

    @Test
    void refusesWhenFull() {
        class_3218 world = Game.server();
        world.method_8501(FRONT, comparator(NORTH, 4));
        place(world, ModBlocks.REDSTONE_POWER_STORAGE_BLOCK, ORIGIN);
        // Fifteen clicks fill 15 slots. The next click returns field_5811, leaves FILLED at 15 and
        // leaves slot 15 at -1.
        for (int i = 0; i < 15; i++) {
            world.rightClick(ORIGIN);
        }
        assertEquals(15, filled(world));
        assertEquals(class_1269.field_5811, world.rightClick(ORIGIN));
        assertEquals(15, filled(world));
        assertEquals(-1, ((RedstonePowerStorageBlockEntity) world.method_8321(ORIGIN)).GetPowerLevel(15));
    }

    @Test
    void clockerInFrontStepsItOncePerPulse() {
        class_3218 world = Game.server();
        // The comparator two blocks north drives the clocker at level 2. The storage block sits
        // south of the clocker, behind it, where the pulse arrives.
        world.method_8501(FRONT.method_10093(NORTH), comparator(NORTH, 2));
        place(world, ModBlocks.CLOCKER_BLOCK, FRONT);
        place(world, ModBlocks.REDSTONE_POWER_STORAGE_BLOCK, ORIGIN);
        assertFalse(world.method_8320(ORIGIN).method_26219());
        // The click at tick 0 records 0 from the idle clocker, and the click after 10 ticks,
        // during the first pulse, records 15.
        world.rightClick(ORIGIN);
        world.tick(10);
        world.rightClick(ORIGIN);
        RedstonePowerStorageBlockEntity storage = (RedstonePowerStorageBlockEntity) world.method_8321(ORIGIN);
        assertEquals(List.of(0, 15), List.of(storage.GetPowerLevel(0), storage.GetPowerLevel(1)));
        assertEquals(0, current(world));
        // Each 15-tick clocker cycle starts and ends a pulse, yet CURRENT steps only once per
        // cycle, so with two slots it goes 0, then 1, then 0.
        world.tick(15);
        assertEquals(1, current(world));
        world.tick(15);
        assertEquals(0, current(world));
    }
}
