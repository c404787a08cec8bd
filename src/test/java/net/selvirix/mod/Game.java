package net.selvirix.mod;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/** Loads the mod through the loader stand-in and drives the stand-in world as a player would. */
final class Game {
    static final class_2350 NORTH = class_2350.field_11043;
    static final class_2350 SOUTH = class_2350.field_11035;
    static final class_2350 WEST = class_2350.field_11039;
    static final class_2350 EAST = class_2350.field_11034;
    static final class_2338 ORIGIN = new class_2338(0, 0, 0);

    static {
        try {
            Launcher.launch();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    static class_3218 server() {
        return new class_3218();
    }

    /** A comparator that outputs level on the side opposite its facing. */
    static class_2680 comparator(class_2350 facing, int level) {
        return class_2246.field_10377.method_9564().method_11657(class_2383.field_11177, facing).method_11657(class_2246.Comparator.LEVEL, level);
    }

    /** Places the block's item at pos as a player facing and looking south, so the block faces north. */
    static class_2680 place(class_1937 world, class_2248 block, class_2338 pos) {
        world.place(block.method_8389(), pos, SOUTH, SOUTH);
        return world.method_8320(pos);
    }
}
