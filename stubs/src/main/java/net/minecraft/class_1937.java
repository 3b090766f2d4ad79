// Stand-in for the game's World (intermediary class_1937): blocks in a map (air where none), block ticks and chunks on request.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
    public final boolean field_9236;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_1923, class_2818> chunks = new HashMap<>();
    /** Waiting block ticks: position and block to the tick they are due. */
    private final Map<Map.Entry<class_2338, class_2248>, Long> blockTicks = new LinkedHashMap<>();
    private final class_5819 random = class_5819.method_43047();
    protected long time;

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Flags are ignored here: unlike the game, neighbours are always notified, and positions
     * outside the build height are not refused.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_27852(class_2246.field_10124)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        state.method_26204().method_9615(state, this, pos, old, false);
        for (class_2338 neighbour : List.of(pos.method_10088(1), pos.method_10089(1), pos.method_10087(1), pos.method_10086(1), pos.method_10076(1), pos.method_10077(1))) {
            class_2680 neighbourState = method_8320(neighbour);
            neighbourState.method_26204().method_9612(neighbourState, this, neighbour, state.method_26204(), pos, false);
        }
        return true;
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.putIfAbsent(Map.entry(pos, block), time + delay);
    }

    /** Runs the block ticks now due whose position still holds their block, with the state there now. */
    protected void runBlockTicks(class_3218 world) {
        // Due ticks run in the order they were scheduled; the game's scheduler sorts them by due
        // time, then priority.
        List<Map.Entry<class_2338, class_2248>> due = new ArrayList<>();
        blockTicks.forEach((tick, at) -> {
            if (at <= time) {
                due.add(tick);
            }
        });
        for (Map.Entry<class_2338, class_2248> tick : due) {
            blockTicks.remove(tick);
            class_2680 state = method_8320(tick.getKey());
            if (state.method_27852(tick.getValue())) {
                tick.getValue().method_9588(state, world, tick.getKey(), random);
            }
        }
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    /** Spawn position from the overworld's level properties. */
    public class_2338 method_43126() {
        return method_8503().spawnPos;
    }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        class_1923 pos = new class_1923(chunkX, chunkZ);
        class_2818 chunk = chunks.get(pos);
        // The game generates terrain for a new chunk; here one is only constructed, and block
        // states stay in this world's own map.
        if (chunk == null) {
            chunk = new class_2818(this, pos);
            chunks.put(pos, chunk);
            if (this instanceof class_3218 serverWorld) {
                ServerChunkEvents.CHUNK_GENERATE.invoker().onChunkGenerate(serverWorld, chunk);
            }
        }
        return chunk;
    }

    public class_2818 method_8500(class_2338 pos) {
        return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }
}
