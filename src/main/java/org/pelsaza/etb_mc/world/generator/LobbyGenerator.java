/*
 * Builds the backrooms lobby layout once the world generates a chunk in the backrooms level. The
 * chunk generation event only adds the chunk to generateQueue. At the start of every world tick,
 * up to BatchSize entries are polled and passed to generateChunk. That method writes the floor,
 * ceiling, lights, random walls and noise-driven marker planes straight into the world. The queue
 * is static and shared with DebugHudMixin, which reads its size.
 */
package org.pelsaza.etb_mc.world.generator;

import java.util.Objects;
import java.util.Queue;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_8623;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.atlas.Constant;
import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;
import org.joml.SimplexNoise;

public class LobbyGenerator {

    /**
     * Pairs a chunk with the world it came from, because the tick handler drains the queue for
     * whichever world is ticking.
     */
    public static final class QueuedItem {
        public class_2818 chunk;
        public class_3218 world;
        
        public QueuedItem(class_2818 chunk, class_3218 world) {
            this.chunk = chunk;
            this.world = world;
        }
    }

    public static final Queue<QueuedItem> generateQueue = new class_8623<>();

    /**
     * Caps the number of queued chunks built per tick handler call. START_WORLD_TICK fires once
     * for each ticking world, so up to 8 chunks are handled per world per tick.
     */
    private static final int BatchSize = 8;
    /**
     * Unseeded, so the wall layout is not derived from the world seed and differs between runs.
     */
    private static final Random random = new Random();

    private static final int corruptionNoiseScaleX = 2, corruptionNoiseScaleY = 2;
    private static final int uniformityNoiseScaleX = 4, uniformityNoiseScaleY = 4;

    public static void register() {
        ServerChunkEvents.CHUNK_GENERATE.register((world, chunk) -> {
            if (ModDimensions.isDimension(world, ModDimensions.BACKROOMS_LEVEL_KEY)) {
                generateQueue.add(new QueuedItem(chunk, world));
            }
        });

        ServerTickEvents.START_WORLD_TICK.register((world) -> {
            for (int i = 0; i < BatchSize; i++) {
                // The peek check means poll is only called while an item is present; once the
                // queue is empty, the remaining loop passes do nothing.
                if (!Objects.isNull(generateQueue.peek())) {
                    QueuedItem item = generateQueue.poll();
                    generateChunk(item.world, item.chunk, item.chunk.method_12004());
                }
            }
        });
    }

    public static void generateChunk(class_3218 world, class_2818 chunk, class_1923 chunkPos) {
        class_2338 pos = chunkPos.method_8323();
         
        Generate.plane(world, pos.method_10263(), pos.method_10260(), 16, 16, 16, ModBlocks.BACKROOMS_CARPET.method_9564()); // Floor
        Generate.plane(world, pos.method_10263(), pos.method_10260(), 16, 16, 21, ModBlocks.BACKROOMS_CEILING_TILE.method_9564()); // Ceiling
        
        // Maps noise from -1 to 1 onto 0 to 5. Noise 0 gives (0*5+5)*0.5 = 2.5, which rounds to 3
        // and becomes level 1 on the next line. Values below 3 give level 0, and 5 gives level 2.
        int corruptness = Math.toIntExact(Math.round(((SimplexNoise.noise(chunkPos.field_9181 * corruptionNoiseScaleX, chunkPos.field_9180 * corruptionNoiseScaleY) * 5) + 5) * 0.5));
        int corruptionLevel = (corruptness < 3) ? 0 : (corruptness < 5) ? 1 : 2;
        // Same mapping with a factor of 16, giving 0 to 16; noise 0 yields 8.
        int uniformity = Math.toIntExact(Math.round(((SimplexNoise.noise(chunkPos.field_9181 * uniformityNoiseScaleX, chunkPos.field_9180 * uniformityNoiseScaleY) * 16) + 16) * 0.5));

        ETBMC.LOGGER.info("Generating chunk at {} with corruption level {} and uniformity {}", chunkPos, corruptionLevel, uniformity);

        // The indicator planes sit above the ceiling, at y 32 to 34 for corruption and y 32 to 48
        // for uniformity. When both land on the same y, green wins because it is placed second.
        Generate.plane(world, pos.method_10263(), pos.method_10260(), 16, 16, 32 + corruptionLevel, Constant.WoolColors.BLACK); // Color indicator for corruption level
        Generate.plane(world, pos.method_10263(), pos.method_10260(), 16, 16, 32 + uniformity, Constant.WoolColors.GREEN); // Color indicator for uniformity

        int scale = 4;
        int count = 4;

        for (int x = 0; x < count; x++) {
            for (int y = 0; y < count; y++) {
                // Places a 4 by 4 grid of lights spaced 4 blocks apart, each a pair at x offsets 0
                // and 1. They sit at ceiling height 21, so they overwrite ceiling tiles placed
                // earlier.
                Generate.block(world, pos.method_10263() + x * scale, 21, pos.method_10260() + y * scale, ModBlocks.BACKROOMS_CEILING_LIGHT.method_9564());
                Generate.block(world, pos.method_10263() + x * scale + 1, 21, pos.method_10260() + y * scale, ModBlocks.BACKROOMS_CEILING_LIGHT.method_9564());
            }
        }
        
        // nextInt(4, 8) excludes 8, so this gives 4 to 7 walls.
        int numWalls = random.nextInt(4, 8);

        for (int i = 0; i < numWalls; i++) {
            // 1 in 4 walls is half height
            int height = random.nextInt(4) == 1 ? 2 : 4;
            // A start offset of up to 14 plus a length of up to 14 can end 27 blocks past the
            // chunk corner, so walls may run into neighbouring chunks. They start at y 17, just
            // above the floor at 16.
            Generate.wall(world, pos.method_10263() + random.nextInt(15), pos.method_10260() + random.nextInt(15), random.nextBoolean(), random.nextInt(15), height, 17, ModBlocks.BACKROOMS_WALL.method_9564());
        }
        
        // Marks two opposite corners of the chunk at y 24.
        Generate.block(world, pos.method_10263(), +24, pos.method_10260(), Constant.WoolColors.GREEN);
        Generate.block(world, pos.method_10263() + 15, +24, pos.method_10260() + 15, Constant.WoolColors.GREEN);
    }
}
