/*
 * Tests of the clocker block, which reads the level of a comparator on its north side into POWER
 * and then pulses, with NOTPOWERED false while a pulse is on. Each test builds a fresh server
 * world, places the comparator first and the clocker after it, and then advances time with tick.
 * The tests check the pulse timing, how changing or removing the input affects it, that progress
 * survives a reload, that the input must face the right way, and that a display behind the clocker
 * shows the pulse.
 */
package net.selvirix.mod;

import static net.selvirix.mod.Game.NORTH;
import static net.selvirix.mod.Game.ORIGIN;
import static net.selvirix.mod.Game.SOUTH;
import static net.selvirix.mod.Game.comparator;
import static net.selvirix.mod.Game.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.custom.ClockerBlock;
import net.selvirix.mod.block.custom.ColorDisplayBlock;
import org.junit.jupiter.api.Test;

class ClockerTest {
    /**
     * One block north of the clocker; a comparator here facing north sends its level south, into
     * the clocker.
     */
    private static final class_2338 INPUT = ORIGIN.method_10093(NORTH);

    /**
     * The comparator is set before the clocker is placed, so POWER already holds the level before
     * any tick runs.
     */
    private static class_3218 clockerFedAt(int level) {
        class_3218 world = Game.server();
        world.method_8501(INPUT, comparator(NORTH, level));
        place(world, ModBlocks.CLOCKER_BLOCK, ORIGIN);
        return world;
    }

    /**
     * NOTPOWERED is true while idle, so its negation means a pulse is on.
     */
    private static boolean pulsing(class_3218 world) {
        return !world.method_8320(ORIGIN).method_11654(ClockerBlock.NOTPOWERED);
    }

    @Test
    void pulsesAtTheRateItsInputSets() {
        class_3218 world = clockerFedAt(2);
        assertEquals(2, world.method_8320(ORIGIN).method_11654(ClockerBlock.POWER));
        // At level 2 each cycle lasts 15 ticks: off through tick 9, on from tick 10 through tick
        // 14, off again at tick 15. Running two cycles shows the timing repeats without drift.
        for (int cycle = 0; cycle < 2; cycle++) {
            world.tick(9);
            assertFalse(pulsing(world));
            assertEquals(0, world.method_49808(ORIGIN, NORTH));
            world.tick(1);
            assertTrue(pulsing(world));
            // While a pulse is on, the query with NORTH gives 15 and the query with SOUTH gives 0.
            assertEquals(15, world.method_49808(ORIGIN, NORTH));
            assertEquals(0, world.method_49808(ORIGIN, SOUTH));
            world.tick(4);
            assertTrue(pulsing(world));
            world.tick(1);
            assertFalse(pulsing(world));
        }
    }

    @Test
    void inputChangesSetThePeriodAndRemovalStopsIt() {
        class_3218 world = clockerFedAt(2);
        // A new input level updates POWER with no tick run; at level 1 the first pulse comes after
        // 6 ticks, not 10.
        world.method_8501(INPUT, comparator(NORTH, 1));
        assertEquals(1, world.method_8320(ORIGIN).method_11654(ClockerBlock.POWER));
        world.tick(5);
        assertFalse(pulsing(world));
        world.tick(1);
        assertTrue(pulsing(world));

        // With the comparator gone POWER drops to 0, and 30 ticks, two full level-2 cycles, pass
        // with no pulse.
        world.method_8501(INPUT, class_2246.field_10124.method_9564());
        assertEquals(0, world.method_8320(ORIGIN).method_11654(ClockerBlock.POWER));
        for (int i = 0; i < 30; i++) {
            world.tick(1);
            assertFalse(pulsing(world));
        }
    }

    @Test
    void progressSurvivesSaveAndLoad() {
        class_3218 world = clockerFedAt(2);
        world.tick(5);
        // The 5 ticks before the reload and the 4 after it stay idle, and the 10th tick pulses, so
        // the count carries over the reload rather than restarting.
        world.reload(ORIGIN);
        world.tick(4);
        assertFalse(pulsing(world));
        world.tick(1);
        assertTrue(pulsing(world));
    }

    @Test
    void comparatorFacingAnotherWayGivesNoPower() {
        class_3218 world = Game.server();
        // Facing south, the comparator sends its output away from the clocker, so even at level 5
        // POWER stays 0.
        world.method_8501(INPUT, comparator(SOUTH, 5));
        place(world, ModBlocks.CLOCKER_BLOCK, ORIGIN);
        assertEquals(0, world.method_8320(ORIGIN).method_11654(ClockerBlock.POWER));
    }

    @Test
    void displayBehindShowsThePulse() {
        class_3218 world = clockerFedAt(2);
        class_2338 behind = ORIGIN.method_10093(SOUTH);
        // The display sits south of the clocker; it shows 15 once the pulse starts at tick 10 and
        // 0 once the pulse ends at tick 15.
        place(world, ModBlocks.NUMBER_DISPLAY_BLOCK, behind);
        world.tick(10);
        assertEquals(15, world.method_8320(behind).method_11654(ColorDisplayBlock.COLORSTATE));
        world.tick(5);
        assertEquals(0, world.method_8320(behind).method_11654(ColorDisplayBlock.COLORSTATE));
    }
}
