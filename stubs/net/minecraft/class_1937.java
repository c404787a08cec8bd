// Stand-in for Minecraft's World (net.minecraft.world.World): block states and block entities by
// position, scheduled block ticks, entities, and the particles and sounds emitted (kept in lists, as
// there is no renderer or audio). A class_3218 is a server world; any other subclass is a client
// world. The public methods without an intermediary name are the host's and the player's actions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538, class_10225 {
    private static final class_2350[] NEIGHBOR_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};
    private static final class_2350[] SHAPE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};

    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final Random javaRandom = new Random(0);
    private final class_5819 random = new class_5819() {
        @Override
        public int method_43048(int bound) {
            return javaRandom.nextInt(bound);
        }

        @Override
        public float method_43057() {
            return javaRandom.nextFloat();
        }
    };
    private long time;

    public record Particle(class_2394 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    private record ScheduledTick(class_2338 pos, class_2248 block) {
    }

    @Override
    public boolean method_8608() {
        return !(this instanceof class_3218);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return setBlockState(pos, state, true, 512);
    }

    /**
     * As the game's setBlockState: notify true is its flag 1 (neighbour updates and onStateReplaced);
     * the shape updates sent to the neighbours write with notify false, one level deeper.
     */
    private boolean setBlockState(class_2338 pos, class_2680 state, boolean notify, int depth) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        class_2248 block = state.method_26204();
        if (!old.method_27852(block)) {
            blockEntities.remove(pos);
            if (notify && this instanceof class_3218 server) {
                old.method_26204().method_66388(old, server, pos, false);
            }
            if (block instanceof class_2343 provider && method_8320(pos).method_27852(block)) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntities.put(pos, blockEntity);
                }
            }
        }
        if (method_8320(pos) != state) {
            return true;
        }
        if (notify && !method_8608()) {
            for (class_2350 direction : NEIGHBOR_ORDER) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighborPos);
                neighborState.method_26204().method_9612(neighborState, this, neighborPos, old.method_26204(), null, false);
            }
        }
        if (depth > 0) {
            for (class_2350 direction : SHAPE_ORDER) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighborPos);
                class_2680 updated = neighborState.method_26204().method_9559(neighborState, this, this, neighborPos, direction.method_10153(), pos, state, random);
                if (updated != neighborState) {
                    setBlockState(neighborPos, updated, false, depth - 1);
                }
            }
        }
        return true;
    }

    /** A second request for the same position and block while one waits is ignored; a client world ignores them all. */
    @Override
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        if (!method_8608()) {
            scheduledTicks.putIfAbsent(new ScheduledTick(pos, block), time + delay);
        }
    }

    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8494(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z, velocityX, velocityY, velocityZ));
    }

    /** Runs n game ticks: due scheduled ticks, then block entity tickers, then entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            time++;
            for (Map.Entry<ScheduledTick, Long> entry : new ArrayList<>(scheduledTicks.entrySet())) {
                if (entry.getValue() <= time) {
                    scheduledTicks.remove(entry.getKey());
                    class_2338 pos = entry.getKey().pos();
                    class_2680 state = method_8320(pos);
                    if (state.method_27852(entry.getKey().block()) && this instanceof class_3218 server) {
                        state.method_26204().method_9588(state, server, pos, random);
                    }
                }
            }
            for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
                class_2680 state = method_8320(blockEntity.pos);
                if (blockEntities.get(blockEntity.pos) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                    class_5558 ticker = provider.method_31645(this, state, blockEntity.type);
                    if (ticker != null) {
                        ticker.tick(this, blockEntity.pos, state, blockEntity);
                    }
                }
            }
            for (class_1297 entity : new ArrayList<>(entities)) {
                class_2338 cell = entity.cell();
                class_2680 state = method_8320(cell);
                state.method_26204().method_9548(state, this, cell, entity, null, true);
                entity.move();
            }
        }
    }

    /** Places a block item at pos as a player with that horizontal facing and look direction. */
    public class_1269 place(class_1792 item, class_2338 pos, class_2350 facing, class_2350 look) {
        return item.method_7884(new class_1750(this, pos, new class_1799(item), facing, look));
    }

    /** Uses the stack on the block at pos, the player facing north. */
    public class_1269 use(class_1799 stack, class_2338 pos) {
        return stack.method_7909().method_7884(new class_1838(this, pos, stack, class_2350.field_11043));
    }

    /** Right-clicks the block at pos with an empty hand. */
    public class_1269 rightClick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_55766(state, this, pos, null, null);
    }

    /** The client's random display tick of the cell at pos. */
    public void displayTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9496(state, this, pos, random);
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    /** Saves the block entity at pos and loads a new one from what was saved, as a chunk unload and load do. */
    public class_2586 reload(class_2338 pos) {
        Map<String, Integer> saved = new HashMap<>();
        class SavedData implements class_11368, class_11372 {
            @Override
            public void method_71465(String key, int value) {
                saved.put(key, value);
            }

            @Override
            public int method_71424(String key, int fallback) {
                return saved.getOrDefault(key, fallback);
            }

            @Override
            public Optional<Integer> method_71439(String key) {
                return Optional.ofNullable(saved.get(key));
            }
        }
        SavedData data = new SavedData();
        class_2586 old = blockEntities.get(pos);
        old.method_11007(data);
        class_2586 loaded = old.type.factory.apply(pos, method_8320(pos));
        loaded.method_11014(data);
        blockEntities.put(pos, loaded);
        return loaded;
    }
}
