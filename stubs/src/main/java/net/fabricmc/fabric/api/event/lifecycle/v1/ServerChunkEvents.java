// Stand-in for Fabric API's ServerChunkEvents: a chunk generated for the first time.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

public final class ServerChunkEvents {
    public static final Event<Generate> CHUNK_GENERATE = new Event<>(listeners -> (world, chunk) -> listeners.forEach(l -> l.onChunkGenerate(world, chunk)));

    @FunctionalInterface
    public interface Generate {
        void onChunkGenerate(class_3218 world, class_2818 chunk);
    }
}
