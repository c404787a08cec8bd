/*
 * Tests of the two display blocks and the copper wrench. A display shows in COLORSTATE the power
 * of a comparator in front of it (north, since place makes blocks face north) and ignores power
 * from its sides. On a server world the wrench turns a block's horizontal facing and takes 1
 * damage per turn. It passes, without damage, on the fan and on a block with no facing, and it
 * changes nothing in a world that is not a server world.
 */
package net.selvirix.mod;

import static net.selvirix.mod.Game.EAST;
import static net.selvirix.mod.Game.NORTH;
import static net.selvirix.mod.Game.ORIGIN;
import static net.selvirix.mod.Game.SOUTH;
import static net.selvirix.mod.Game.WEST;
import static net.selvirix.mod.Game.comparator;
import static net.selvirix.mod.Game.place;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.custom.ColorDisplayBlock;
import net.selvirix.mod.item.ModItems;
import org.junit.jupiter.api.Test;

class DisplayAndWrenchTest {
    /**
     * Placed displays face north, so this cell is their front.
     */
    private static final class_2338 FRONT = ORIGIN.method_10093(NORTH);

    /**
     * Both display kinds are read through the same COLORSTATE property.
     */
    private static int shown(class_1937 world) {
        return world.method_8320(ORIGIN).method_11654(ColorDisplayBlock.COLORSTATE);
    }

    @Test
    void displaysShowThePowerInFront() {
        // Each display kind gets a fresh world; the inputs 9, then 4, then removal show 9, 4 and
        // 0, so the value follows the input with no tick run.
        for (class_2248 display : new class_2248[]{ModBlocks.COLOR_DISPLAY_BLOCK, ModBlocks.NUMBER_DISPLAY_BLOCK}) {
            class_3218 world = Game.server();
            world.method_8501(FRONT, comparator(NORTH, 9));
            place(world, display, ORIGIN);
            assertEquals(9, shown(world));
            world.method_8501(FRONT, comparator(NORTH, 4));
            assertEquals(4, shown(world));
            world.method_8501(FRONT, class_2246.field_10124.method_9564());
            assertEquals(0, shown(world));
        }
    }

    @Test
    void displayShowsOnlyItsFrontPower() {
        class_3218 world = Game.server();
        world.method_8501(FRONT, comparator(NORTH, 9));
        place(world, ModBlocks.COLOR_DISPLAY_BLOCK, ORIGIN);
        // This comparator faces east, so it sends level 5 west into the display's side. The
        // display keeps showing 9, and once the front comparator is removed it shows 0, not 5.
        world.method_8501(ORIGIN.method_10093(EAST), comparator(EAST, 5));
        assertEquals(9, shown(world));
        world.method_8501(FRONT, class_2246.field_10124.method_9564());
        assertEquals(0, shown(world));
    }

    @Test
    void wrenchTurnsHorizontalFacingAndWears() {
        class_3218 world = Game.server();
        place(world, ModBlocks.COLOR_DISPLAY_BLOCK, ORIGIN);
        class_1799 wrench = new class_1799(ModItems.COPPER_WRENCH);
        // From NORTH, the first use gives SOUTH and the second gives WEST, and each successful use
        // adds 1 damage.
        assertEquals(class_1269.field_5812, world.use(wrench, ORIGIN));
        assertEquals(SOUTH, world.method_8320(ORIGIN).method_11654(class_2383.field_11177));
        assertEquals(1, wrench.getDamage());
        world.use(wrench, ORIGIN);
        assertEquals(WEST, world.method_8320(ORIGIN).method_11654(class_2383.field_11177));
        assertEquals(2, wrench.getDamage());
    }

    @Test
    void wrenchPassesOnTheFanAndOnBlocksWithoutFacing() {
        class_3218 world = Game.server();
        place(world, ModBlocks.FAN_BLOCK, ORIGIN);
        class_1799 wrench = new class_1799(ModItems.COPPER_WRENCH);
        // The fan's facing is stored in class_2741.field_12525, and it stays NORTH. Using the
        // wrench on the empty cell to the east also passes, and neither use adds damage.
        assertEquals(class_1269.field_5811, world.use(wrench, ORIGIN));
        assertEquals(NORTH, world.method_8320(ORIGIN).method_11654(class_2741.field_12525));
        assertEquals(class_1269.field_5811, world.use(wrench, ORIGIN.method_10093(EAST)));
        assertEquals(0, wrench.getDamage());
    }

    @Test
    void wrenchLeavesClientWorldAlone() {
        // A plain anonymous class_1937, not a class_3218, serves as the client world here; using
        // the wrench changes neither the facing nor the damage.
        class_1937 client = new class_1937() { };
        place(client, ModBlocks.COLOR_DISPLAY_BLOCK, ORIGIN);
        class_1799 wrench = new class_1799(ModItems.COPPER_WRENCH);
        client.use(wrench, ORIGIN);
        assertEquals(NORTH, client.method_8320(ORIGIN).method_11654(class_2383.field_11177));
        assertEquals(0, wrench.getDamage());
    }
}
