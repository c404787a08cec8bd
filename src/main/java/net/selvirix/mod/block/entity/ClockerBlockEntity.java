/*
 * Drives a repeating pulse from the server tick. While the block's POWER property is above 0, a
 * counter climbs to a limit chosen from that power; NOTPOWERED is then cleared for a short window
 * and set again. tick reads the state it is passed and writes NOTPOWERED back through the world,
 * and the property delegate exposes progress, maxProgress and power at indices 0 to 2. Only
 * progress is saved, so after a load power starts at 0 and the first powered tick recomputes
 * maxProgress.
 */
package net.selvirix.mod.block.entity;

import net.selvirix.mod.block.custom.ClockerBlock;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3913;

public class ClockerBlockEntity extends class_2586 {
    protected final class_3913 propertyDelegate;
    private int progress = 0;
    private int maxProgress = 10;
    private int power = 0;
    public ClockerBlockEntity(class_2338 pos, class_2680 state) {
        super(
                ModBlockEntities.CLOCKER_BLOCK_ENTITY,
                pos,
                state
        );
        // Indices 0, 1 and 2 map to the three fields; any other index reads 0, and writes to it
        // are ignored.
        this.propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> ClockerBlockEntity.this.progress;
                    case 1 -> ClockerBlockEntity.this.maxProgress;
                    case 2 -> ClockerBlockEntity.this.power;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> ClockerBlockEntity.this.progress = value;
                    case 1 -> ClockerBlockEntity.this.maxProgress = value;
                    case 2 -> ClockerBlockEntity.this.power = value;
                }
            }

            @Override
            public int method_17389() {
                return 3;
            }
        };
    }

    @Override
    protected void method_11007(class_11372 view) {
        view.method_71465("progress", this.progress);
        super.method_11007(view);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // A missing key leaves progress at its current value.
        view.method_71439("progress").ifPresent(nbtInt -> this.progress = nbtInt);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ClockerBlockEntity entity) {
        if(world.method_8608()) {
            return;
        }
        if(state.method_11654(ClockerBlock.POWER) == 0) {
            // Unpowered, the cycle resets, so the next powered run counts from zero with
            // NOTPOWERED true.
            entity.progress = 0;
            entity.power = 0;
            entity.maxProgress = 4;
            world.method_8501(pos, state.method_11657(ClockerBlock.NOTPOWERED, true));
        }
        else if (state.method_11654(ClockerBlock.POWER) > 0) {
            // The pulse interval grows with the input power
            if(entity.power != state.method_11654(ClockerBlock.POWER)) {
                // The limit is looked up only when the power changes; storing power below keeps
                // later ticks from repeating the lookup.
                switch (state.method_11654(ClockerBlock.POWER)) {
                    case 1: entity.maxProgress = 6; break;
                    case 2: entity.maxProgress = 10; break;
                    case 3: entity.maxProgress = 16; break;
                    case 4: entity.maxProgress = 26; break;
                    case 5: entity.maxProgress = 42; break;
                    case 6: entity.maxProgress = 68; break;
                    case 7: entity.maxProgress = 110; break;
                    case 8: entity.maxProgress = 288; break;
                    case 9: entity.maxProgress = 398; break;
                    case 10: entity.maxProgress = 686; break;
                    case 11: entity.maxProgress = 1084; break;
                    case 12: entity.maxProgress = 1770; break;
                    case 13: entity.maxProgress = 2854; break;
                    case 14: entity.maxProgress = 4624; break;
                    case 15: entity.maxProgress = 7478; break;
                }
                entity.power = state.method_11654(ClockerBlock.POWER);
            }

            entity.progress++;

            // With power 1 and a limit of 6, NOTPOWERED turns false when progress reaches 6. It
            // stays false until progress reaches 11, which resets it, so one cycle lasts 11 ticks.
            if(entity.progress == entity.maxProgress) {
                world.method_8501(pos, state.method_11657(ClockerBlock.NOTPOWERED, false));
            }
            // Also handles a limit that shrank below the count: progress 100 with a new limit of 6
            // resets on the next tick instead of waiting for an exact match.
            if(entity.progress > entity.maxProgress + 4) {
                entity.progress = 0;
                world.method_8501(pos, state.method_11657(ClockerBlock.NOTPOWERED, true));
            }
        }
    }
}
