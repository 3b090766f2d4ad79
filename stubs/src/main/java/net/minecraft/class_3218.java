// Stand-in for the game's ServerWorld (intermediary class_3218): a world of the server, its players and its tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    final List<class_3222> players = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    @Override
    public List<class_3222> method_18456() {
        return players;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public void method_8554(class_2338 pos, float angle) {
        // The angle is ignored and only the server's field is set, whereas the game also stores
        // the spawn angle.
        server.spawnPos = pos;
    }

    @Override
    public long method_8412() {
        return server.seed;
    }

    /** One tick: START_WORLD_TICK, due block ticks, the chunks in view of each player, END_WORLD_TICK. */
    public void tick() {
        ServerTickEvents.START_WORLD_TICK.invoker().onStartTick(this);
        runBlockTicks(this);
        int view = server.method_3760().method_14568();
        for (class_3222 player : List.copyOf(players)) {
            class_1923 center = new class_1923(player.method_24515().method_10263() >> 4, player.method_24515().method_10260() >> 4);
            for (int x = -view; x <= view; x++) {
                for (int z = -view; z <= view; z++) {
                    method_8497(center.field_9181 + x, center.field_9180 + z);
                }
            }
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
        time++;
    }
}
