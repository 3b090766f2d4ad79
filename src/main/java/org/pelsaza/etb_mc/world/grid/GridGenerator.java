/*
 * Fills a dimension's grid with weighted random picks from pool as chunks appear. addChunk handles
 * each chunk key once: it queues yellow debug markers and pushes a pick into four cells of the
 * chunk through GridBuffer.push, retrying with new picks when a push is rejected. generateGrid
 * then drains up to batch_size pending entries per call, generating each one and recording it as
 * generated. The Random is seeded from the SeedSupplier on the first selection. getBufferString
 * and loadBuffer round-trip the buffer's two lists plus the chunk list as three lines.
 */
package org.pelsaza.etb_mc.world.grid;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.world.SeedSupplier;
import org.pelsaza.util.Conversion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridGenerator {
    public static final Logger LOGGER = LoggerFactory.getLogger("etb_mc.grid_generator");

    public final String name;
    public final class_5321<class_1937> DIMENSION_KEY;
    private final Random random;
    private final SeedSupplier seed;
    /**
     * Keys from Conversion.chunkPosString for every chunk already handled, so a chunk is processed
     * once even if it loads again.
     */
    private ArrayList<String> chunk_list;
    private final GridBuffer buffer;
    public final GridGeneratable[] pool;
    private final int batch_size;

    public GridGenerator(
        GridGeneratable[] pool,
        GridBuffer buffer,
        SeedSupplier seed,
        int batch_size,
        class_5321<class_1937> dimension_key,
        String name
    ) {
        this.pool = pool;
        this.buffer = buffer;
        this.chunk_list = new ArrayList<>();
        this.seed = seed;
        // Replaced by the supplied seed on the first call to selectNextGeneratable, which is the
        // first point where a server is available.
        this.random = new Random(0);
        this.name = name;
        this.batch_size = batch_size;
        this.DIMENSION_KEY = dimension_key;
    }

    /**
     * Expects three lines as written by getBufferString. The first two go to the buffer and the
     * third is the chunk key list. An empty saved list "[]" splits to one empty string, which
     * remove drops.
     */
    public void loadBuffer(String[] bufferString) {
        this.buffer.loadString(bufferString);
        this.chunk_list = new ArrayList<>(List.of(bufferString[2].substring(1, bufferString[2].length() - 1).split(", ")));
        this.chunk_list.remove("");
    }

    public int getBufferSize() {
        return buffer.getGeneratablesInQueue();
    }

    public int getBatchSize() {
        return batch_size;
    }

    /**
     * Cached sum of scaled weights. It is computed and validated only while it is 0, so later
     * weight changes in the pool are not seen.
     */
    private float totalWeight = 0;
    private boolean seeded = false;

    public GeneratableEntry selectNextGeneratable(MinecraftServer server, GridPosition position) {
        // Step 1: Total of weights
        if (totalWeight == 0) {
            for (GridGeneratable r : pool) {
                if (r.getWeight() < 0)
                    throw new IllegalArgumentException("Weights must be non-negative");
                if (r.getWeight() > 100)
                    throw new IllegalArgumentException("For consistency reasons weight cannot be above 100");
                totalWeight += r.getWeight();
            }
            if (totalWeight == 0)
                throw new IllegalArgumentException("Total weight must be above 0");
        }

        // Seeding waits for this first call because the seed supplier needs the server.
        if (!seeded) {
            this.random.setSeed(seed.get(server));
            seeded = true;
        }

        // Step 2: Generate number between 0 and totalWeight
        float r = random.nextFloat() * totalWeight;

        // Step 3: select based on range
        float cumulative = 0;
        // Worked example: scaled weights 10 and 30 give a total of 40. An r of 25 is past the
        // first bound of 10 and within 40, so the second is picked. An r of exactly 10 picks the
        // first, because the test is <=.
        for (GridGeneratable generatable : pool) {
            cumulative += generatable.getWeight();
            if (r <= cumulative) return new GeneratableEntry(generatable, position);
        }

        // Fallback (shouldn't happen if totalWeight > 0 and weights are correct)
        return new GeneratableEntry(pool[0], position);
    }

    /**
     * Visits a size-by-size square of chunks using offsets of size/2 minus the index. Size 3 gives
     * -1, 0 and 1 around the given chunk, while an even size such as 4 gives -1 to 2. addChunk
     * skips chunks already handled.
     */
    public void addSurroundingChunks(class_1937 world, class_2818 chunk, int size) {
        class_1923 pos = chunk.method_12004();
        for (int ix = 0; ix < size; ix++) {
            for (int iy = 0; iy < size; iy++){
                int x = size / 2 - ix;
                int y = size / 2 - iy;
                addChunk(world, world.method_8497(x + pos.field_9181, y + pos.field_9180));
            }
        }
    }

    /**
     * A block state waiting to be placed at a position; this code only collects them.
     */
    public static class QueuedBlock {
        public class_2338 position;
        public class_2680 state;
        public QueuedBlock(class_2338 position, class_2680 state) {
            this.position = position;
            this.state = state;
        }
    }

    /**
     * Handed to the buffer on each push, so it gathers both the yellow chunk markers and the
     * buffer's red markers.
     */
    public Stack<QueuedBlock> debug_block_queue = new Stack<>();

    public void onChunkLoaded(class_1937 world, class_2818 chunk) {
        addChunk(world, chunk);
    }
    public void addChunk(class_1937 world, class_2818 chunk) {
        // Checked and recorded before any push, so reloading a chunk never adds picks twice.
        if (chunk_list.contains(Conversion.chunkPosString(chunk.method_12004()))) return;
        chunk_list.add(Conversion.chunkPosString(chunk.method_12004()));

        // Four yellow markers at offsets (0,0), (1,0), (0,1) and (1,1) from the chunk's converted
        // block position.
        this.debug_block_queue.push(new QueuedBlock(Conversion.literalChunkPosToBlockPos(chunk.method_12004(), 0).method_35830(2).method_10069(0, 0, 0), ETBMCData.BlockStates.YELLOW_WOOL));
        this.debug_block_queue.push(new QueuedBlock(Conversion.literalChunkPosToBlockPos(chunk.method_12004(), 0).method_35830(2).method_10069(1, 0, 0), ETBMCData.BlockStates.YELLOW_WOOL));
        this.debug_block_queue.push(new QueuedBlock(Conversion.literalChunkPosToBlockPos(chunk.method_12004(), 0).method_35830(2).method_10069(0, 0, 1), ETBMCData.BlockStates.YELLOW_WOOL));
        this.debug_block_queue.push(new QueuedBlock(Conversion.literalChunkPosToBlockPos(chunk.method_12004(), 0).method_35830(2).method_10069(1, 0, 1), ETBMCData.BlockStates.YELLOW_WOOL));
        pushGeneratablesFromChunk(world.method_8503(), chunk);
    }

    /**
     * Each chunk maps to four cells at offsets (0,0), (1,0), (0,1) and (1,1) from its grid
     * position, each allowed up to 25 retries.
     */
    private void pushGeneratablesFromChunk(MinecraftServer server, class_2818 chunk) {
        int tries = 25;
        pushGeneratable(server, chunk, 0, 0, tries, 0);
        pushGeneratable(server, chunk, 1, 0, tries, 0);
        pushGeneratable(server, chunk, 0, 1, tries, 0);
        pushGeneratable(server, chunk, 1, 1, tries, 0);
    }
    
    /**
     * Recurses while attempts <= tries, so with tries at 25 a cell gets up to 26 picks (attempts 0
     * to 25). If every push is rejected, the cell stays empty and nothing is logged. Each attempt
     * draws from the shared Random, so later picks depend on how many retries earlier cells
     * needed.
     */
    private void pushGeneratable(MinecraftServer server, class_2818 chunk, int x, int y, int tries, int attempts) {
        if (tries >= attempts) {
            GeneratableEntry entry = selectNextGeneratable(server, GridPosition.fromChunkPosition(chunk.method_12004()).add(x, y));
            if (buffer.push(entry.generatable, entry.position, debug_block_queue) == null) {
                pushGeneratable(server, chunk, x, y, tries, attempts + 1);
            }
        }
    }

    /**
     * The buffer's result is discarded, so a rejected request goes unreported.
     */
    public void push(GridGeneratable generatable, GridPosition position) {
        buffer.push(generatable, position, debug_block_queue);
    }

    /**
     * Stops early when the stack empties; entries come out newest first.
     */
    public void generateGrid(class_1937 world) {
        for (int i = 0; i < batch_size; i++) {
            if (buffer.isGenerated()) {
                return;
            }

            GeneratableEntry entry = buffer.pop();

            if (entry == null) {
                LOGGER.warn("generatable is null : very bad");
                return;
            }
            // Built before it is recorded, then marked with green wool at the converted cell
            // position.
            entry.generate(world);
            buffer.addGenerated(entry, entry.position);
            world.method_8501(Conversion.literalGridPosToBlockPos(entry.position, 3), ETBMCData.BlockStates.GREEN_WOOL);
        }
    }

    /**
     * Writes three lines: generated positions, claimed positions, then chunk keys, matching the
     * indices loadBuffer reads. Pending entries are not written.
     */
    public String getBufferString() {
        return buffer.toString() + "\n" + chunk_list;
    }


    /**
     * Pairs a generatable with the cell it is generated at; generate forwards the world and that
     * position.
     */
    public static class GeneratableEntry {
        public GridGeneratable generatable;
        public GridPosition position;
        public GeneratableEntry(GridGeneratable entry, GridPosition position) {
            this.generatable = entry;
            this.position = position;
        }
        public void generate(class_1937 world) {
            this.generatable.generate(world, position);
        }
    }
}
