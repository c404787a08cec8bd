/*
 * Tests of the fan block. A fan at the origin faces north and is powered at level 15 from behind.
 * After two ticks it fills cells 1 to 15 to its north with fan air, whose POSITION is the cell's
 * distance, whose FACING is north and whose HOTAIR marks cells past a fire. The tests check how a
 * blocker, a fire, another fan's crossing cell or loss of the fan trims or clears the stream, and
 * when it rebuilds. They also check that the air pushes items north, converts items in hot cells,
 * and spawns particles and sometimes a sound on display ticks.
 */
package net.selvirix.mod;

import static net.selvirix.mod.Game.EAST;
import static net.selvirix.mod.Game.NORTH;
import static net.selvirix.mod.Game.ORIGIN;
import static net.selvirix.mod.Game.SOUTH;
import static net.selvirix.mod.Game.comparator;
import static net.selvirix.mod.Game.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.custom.FanAirBlock;
import org.junit.jupiter.api.Test;

class FanTest {
    /**
     * A comparator here facing south sends its level north, into the back of the fan.
     */
    private static final class_2338 BEHIND = ORIGIN.method_10093(SOUTH);

    /**
     * Cell i lies i blocks north of the fan, so z runs from -i to -i+1; an item at z -4.5 is in
     * cell 4.
     */
    private static class_2338 cell(int i) {
        return ORIGIN.method_10076(i);
    }

    private static void set(class_1937 world, class_2338 pos, class_2248 block) {
        world.method_8501(pos, block.method_9564());
    }

    /** A fan at the origin facing north, powered from behind and ticked until its stream is built. */
    private static class_3218 poweredFan(int blockedAt, class_2248 blocker) {
        class_3218 world = Game.server();
        // blockedAt 0 means no blocker, and blocker may then be null. The blocker is set before
        // the fan is placed and powered.
        if (blockedAt > 0) {
            set(world, cell(blockedAt), blocker);
        }
        place(world, ModBlocks.FAN_BLOCK, ORIGIN);
        world.method_8501(BEHIND, comparator(SOUTH, 15));
        // Two ticks after power arrives are enough for the stream to be complete in every test
        // here.
        world.tick(2);
        return world;
    }

    /** The stream from cell `from` to `to`: positions, facing north, and whether it is hot. */
    private static void assertStream(class_1937 world, int from, int to, boolean hot) {
        for (int i = from; i <= to; i++) {
            class_2680 state = world.method_8320(cell(i));
            assertTrue(state.method_27852(ModBlocks.FAN_AIR_BLOCK), "cell " + i);
            // POSITION equals the cell's distance from the fan.
            assertEquals(i, state.method_11654(FanAirBlock.POSITION));
            assertEquals(NORTH, state.method_11654(FanAirBlock.FACING));
            assertEquals(hot, state.method_11654(FanAirBlock.HOTAIR), "hot at cell " + i);
        }
    }

    private static void assertAir(class_1937 world, int from, int to) {
        for (int i = from; i <= to; i++) {
            assertTrue(world.method_8320(cell(i)).method_27852(class_2246.field_10124), "cell " + i);
        }
    }

    @Test
    void poweredFanFillsFifteenCellsAndClearsWhenUnpowered() {
        class_3218 world = poweredFan(0, null);
        assertStream(world, 1, 15, false);
        // Cell 16 stays air, so at full power the stream is 15 cells long. Removing the power
        // clears all 15 cells with no tick run.
        assertAir(world, 16, 16);
        set(world, BEHIND, class_2246.field_10124);
        assertAir(world, 1, 15);
    }

    @Test
    void streamStopsAtABlockAndRunsHotPastFire() {
        // A blocker at cell 5 keeps its place and ends the stream at cell 4; cells 6 to 15 stay
        // air.
        class_3218 world = poweredFan(5, class_2246.field_10033);
        assertStream(world, 1, 4, false);
        assertAir(world, 6, 15);

        // Fire at cell 3 does not stop the stream. Cells 1 and 2 are cool, and cells 4 through 15
        // are hot, so the stream still ends at cell 15.
        world = poweredFan(3, class_2246.field_10036);
        assertStream(world, 1, 2, false);
        assertStream(world, 4, 15, true);
    }

    @Test
    void blockerCutsTheStreamAndItRefillsWhenTheWayOpens() {
        // A blocker set into a finished stream trims it within 2 ticks, and clearing it refills
        // cells 5 to 15 within 2 more.
        class_3218 world = poweredFan(0, null);
        set(world, cell(5), class_2246.field_10033);
        world.tick(2);
        assertStream(world, 1, 4, false);
        assertAir(world, 6, 15);
        set(world, cell(5), class_2246.field_10124);
        world.tick(2);
        assertStream(world, 1, 15, false);
    }

    @Test
    void streamLeavesAnotherFansCrossingCellAlone() {
        class_3218 world = Game.server();
        // This cell belongs to another fan's stream, facing east. assertSame shows the state is
        // left exactly as it was, and the stream goes on at cell 4 with POSITION 4.
        class_2680 crossing = ModBlocks.FAN_AIR_BLOCK.method_9564().method_11657(FanAirBlock.FACING, EAST).method_11657(FanAirBlock.POSITION, 3);
        world.method_8501(cell(3), crossing);
        place(world, ModBlocks.FAN_BLOCK, ORIGIN);
        world.method_8501(BEHIND, comparator(SOUTH, 15));
        world.tick(2);
        assertSame(crossing, world.method_8320(cell(3)));
        assertStream(world, 1, 2, false);
        assertStream(world, 4, 15, false);
    }

    @Test
    void fanReplacedByMovingPistonOrAnotherBlockLosesItsStream() {
        // A moving piston set at the origin ends up as air, and the stream is gone with no tick
        // run; another block put in the fan's place also clears it.
        class_3218 world = poweredFan(0, null);
        set(world, ORIGIN, class_2246.field_10008);
        assertTrue(world.method_8320(ORIGIN).method_27852(class_2246.field_10124));
        assertAir(world, 1, 15);

        world = poweredFan(0, null);
        set(world, ORIGIN, class_2246.field_10033);
        assertAir(world, 1, 15);
    }

    @Test
    void airPushesEntitiesAlongTheStream() {
        class_3218 world = poweredFan(0, null);
        // The item starts centred in cell 2. One tick replaces its z velocity with -0.5 and keeps
        // 0.1 and 0.2, so its z goes from -2.5 to -3.0. The stream is cool, so the gravel stays
        // gravel.
        class_1542 item = new class_1542(0.5, 0.5, -2.5, new class_1799(class_2246.field_10255));
        item.method_18800(0.1, 0.2, 0);
        world.addEntity(item);
        world.tick(1);
        class_243 velocity = item.method_18798();
        assertEquals(List.of(0.1, 0.2, -0.5), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        assertEquals(-3.0, item.getPos().field_1350, 1e-9);
        assertSame(class_2246.field_10255.method_8389(), item.method_6983().method_7909());
    }

    @Test
    void hotAirTurnsGravelToSandAndBreezeRodsToBlazeRods() {
        // With fire at cell 3, the gravel in cell 4 and the rods in cell 8 are both in hot air.
        // One tick converts the gravel to sand and the breeze rods to blaze rods, keeping the
        // counts of 5 and 3.
        class_3218 world = poweredFan(3, class_2246.field_10036);
        class_1799 gravel = new class_1799(class_2246.field_10255);
        gravel.method_7939(5);
        class_1799 breezeRods = new class_1799(class_1802.field_49821);
        breezeRods.method_7939(3);
        class_1542 gravelItem = new class_1542(0.5, 0.5, -4.5, gravel);
        class_1542 rodItem = new class_1542(0.5, 0.5, -8.5, breezeRods);
        world.addEntity(gravelItem);
        world.addEntity(rodItem);
        world.tick(1);
        assertSame(class_2246.field_10102.method_8389(), gravelItem.method_6983().method_7909());
        assertEquals(5, gravelItem.method_6983().method_7947());
        assertSame(class_1802.field_8894, rodItem.method_6983().method_7909());
        assertEquals(3, rodItem.method_6983().method_7947());
    }

    @Test
    void displayTickDriftsParticlesAlongTheStreamAndSometimesPlaysASound() {
        class_3218 world = poweredFan(3, class_2246.field_10036);
        // A cool cell gives 2 particles, each drifting -0.04 in z, north along the stream. The
        // particle list builds up over calls, so the hot cell 4 adds 3 more, and the fifth
        // particle is of type field_11251.
        world.displayTick(cell(1));
        assertEquals(2, world.particles.size());
        for (class_1937.Particle particle : world.particles) {
            assertSame(class_2398.field_46911, particle.type());
            assertEquals(List.of(0.0, 0.0, -0.04), List.of(particle.velocityX(), particle.velocityY(), particle.velocityZ()));
        }
        world.displayTick(cell(4));
        assertEquals(5, world.particles.size());
        assertSame(class_2398.field_11251, world.particles.get(4).type());

        // The sound is random, so the bound is loose: 2000 display ticks must give at least one
        // sound and fewer than 100.
        for (int i = 0; i < 2000; i++) {
            world.displayTick(cell(1));
        }
        assertTrue(world.sounds.size() > 0 && world.sounds.size() < 100, world.sounds.size() + " sounds");
    }

    @Test
    void firePlacedInTheStreamHeatsTheCellsAfterIt() {
        // Fire placed into a finished stream has the same result as fire placed first, within 2
        // ticks; cell 3 keeps the fire and does not become fan air.
        class_3218 world = poweredFan(0, null);
        set(world, cell(3), class_2246.field_10036);
        world.tick(2);
        assertStream(world, 1, 2, false);
        assertStream(world, 4, 15, true);
        assertFalse(world.method_8320(cell(3)).method_27852(ModBlocks.FAN_AIR_BLOCK));
    }

}
