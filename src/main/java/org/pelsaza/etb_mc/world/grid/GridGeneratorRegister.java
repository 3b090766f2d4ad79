/*
 * Registers grid generators and the structure pools they draw from, then runs them while the
 * server is up. Pools are built in static code. register, through loadData, queues generator ids
 * and reads each id's JSON spec into a GridGenerator with a seed supplier, a batch size and its
 * pool's index-1 entry pushed as root. It then loads an NBT template for every pool entry. A
 * world-tick callback then passes player surroundings, queued debug blocks and grid generation to
 * each generator whose dimension matches the ticking world, while onSave and onLoad write and read
 * one text file per generator.
 */
package org.pelsaza.etb_mc.world.grid;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3485;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.world.SeedSupplier;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;
import org.pelsaza.etb_mc.world.grid.structures.GridPath;
import org.pelsaza.etb_mc.world.grid.structures.GridStackingStructure;
import org.pelsaza.etb_mc.world.grid.structures.GridStructure;
import org.pelsaza.util.Dict;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GridGeneratorRegister {
    public static final Logger STRUCTURE_LOGGER = LoggerFactory.getLogger("Escape the Backrooms/StructureLoading");
    public static final Logger GENERATOR_LOGGER = LoggerFactory.getLogger("Escape the Backrooms/GeneratorLoading");

    /**
     * Weight bounds for pool entries; the entries below use values from IMPOSSIBLE (0) up to 15.
     */
    public static final float IMPOSSIBLE = 0.0f;
    public static final float VERY_LIKELY = 100.0f;

    /**
     * Keyed by pool name; loadGenerators looks up a spec's "pool_id" string here, so that string
     * must equal a name passed to registerGeneratablePool.
     */
    public static final Dict<String, GridGeneratable[]> pool_registry = new Dict<>();
    /**
     * Filled in registration order by the six-argument registerGenerator; the tick callback,
     * onSave and onLoad all walk it in that order.
     */
    public static final ArrayList<GridGenerator> generator_registry = new ArrayList<>();
    /**
     * Ids queued by registerGenerators; loadGenerators turns each into one generator, and an id
     * whose spec is missing or malformed yields none.
     */
    public static final ArrayList<class_2960> generator_entries = new ArrayList<>();

    /**
     * Entry order matters: loadGenerators takes index 1 of the pool a spec names as its root, so
     * backrooms_start_structure must stay second here. The pitfalls entry uses a height offset of
     * -11, while the others use the default 0.
     */
    public static final GridGeneratable[] BACKROOMS_POOL = registerGeneratablePool(
            "backrooms_pool",

            path(
                    "backrooms_path_debug",
                    IMPOSSIBLE
            ),

            structure(
                    "backrooms_start_structure",
                    4, 4,
                    IMPOSSIBLE
            ),

            path(
                    "backrooms_path_1",
                    15f
            ),

            structure(
                    "backrooms_structure_1",
                    2, 2,
                    12f
            ),

            structure(
                    "backrooms_pitfalls",
                    4, 4,
                    -11,
                    .2f
            ),

            structure(
                    "backrooms_pitfalls_bottom",
                    4, 4,
                    .4f
            )

    );

    /**
     * Appends the id on each call; nothing in this class removes entries from generator_entries or
     * generator_registry.
     */
    public static void registerGenerators() {
        registerGenerator(
                ETBMC.getId("backrooms")
        );
    }

    /**
     * Order is required: ids must be queued before loadGenerators reads them, and
     * loadDataForGenerators walks generator_registry, which loadGenerators fills.
     */
    private static void loadData(MinecraftServer server, class_3300 rm) {
        registerGenerators();
        loadGenerators(rm);
        loadDataForGenerators(server, rm);
    }

    private static void loadGenerators(class_3300 rm) {
        for (class_2960 generator_id: generator_entries) {
            // Maps an id "ns:name" to the resource "ns:grid/generators/name.json"; for example,
            // path "backrooms" becomes "grid/generators/backrooms.json" in the same namespace.
            class_2960 id = class_2960.method_60655(generator_id.method_12836(), "grid/generators/"+ generator_id.method_12832() +".json");
            try {
                Optional<class_3298> resource = rm.method_14486(id);
                if (resource.isEmpty()) {
                    GENERATOR_LOGGER.error("Could not find a generator specification file for '{}'", generator_id);
                    continue;
                }

                InputStream stream = resource.get().method_14482();
                JsonObject data = new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), JsonObject.class);
                stream.close();

                if (isGeneratorMalformed(data)) {
                    GENERATOR_LOGGER.error("generator is malformed");
                    continue;
                }

                // A "seed" with no letters is returned as a long. The exact string "world"
                // (case-sensitive, so "World" does not match) reads the seed from the server's
                // method_30002 world. Any other string, or a missing field, gives 1. Each supplier
                // runs only when it is called later with a server.
                SeedSupplier seed;

                if (data.has("seed")) {
                    // a value without letter case is treated as a numeric seed
                    if (data.get("seed").getAsString().toUpperCase().equals(data.get("seed").getAsString().toLowerCase())) {
                        seed = (server) -> data.get("seed").getAsLong();
                    } else {
                        String seedName = data.get("seed").getAsString();

                        if (Objects.equals(seedName, "world")) {
                            seed = (server) -> server.method_30002().method_8412();
                        } else seed = (server) -> 1L;
                    }
                } else seed = (server) -> 1L;

                // The spec's "pool_id" picks the pool and its second element becomes the root; for
                // BACKROOMS_POOL that is the 4x4 backrooms_start_structure.
                GridGeneratable[] pool = pool_registry.get(data.get("pool_id").getAsString());
                GridGeneratable root = pool[1];

                // A missing "batch_size" defaults to 4. The short overload derives the dimension
                // key from the id's path, so the tick callback runs this generator only in the
                // dimension whose id is ETBMC.getId of that path.
                GridGenerator generator = registerGenerator(
                        generator_id.method_12832(),
                        pool,
                        seed,
                        data.has("batch_size") ? data.get("batch_size").getAsInt() : 4
                );

                // subtract returns a new position, so ZERO itself is left unchanged.
                generator.push(root, GridPosition.ZERO.subtract(root.size.half()));

                GENERATOR_LOGGER.info("Registered generator '{}'", generator_id.method_12832());
            } catch (IOException e) {
                GENERATOR_LOGGER.error("could not find the a generator specification file for '{}'", generator_id);
            } catch (JsonParseException e) {
                GENERATOR_LOGGER.error("generator is malformed");
            }
        }
    }

    /**
     * Only an empty file, an empty object or a missing "pool_id" counts as malformed; other fields
     * have defaults.
     */
    private static boolean isGeneratorMalformed(JsonObject data) {
        return data == null || data.isEmpty() || !data.has("pool_id");
    }

    /**
     * Templates load once per generator, so a pool shared by two generators is read twice; the
     * template lands on the shared GridGeneratable objects.
     */
    private static void loadDataForGenerators(MinecraftServer server, class_3300 rm) {
        class_3485 stm = server.method_27727();

        for (GridGenerator generator: generator_registry) {
            STRUCTURE_LOGGER.info("loading structures for generator {}", generator.name);

            for (GridGeneratable generatable: generator.pool) {
                loadStructureForGenerator(generatable, generator, rm, stm);
            }
        }
    }

    private static void loadStructureForGenerator(GridGeneratable generatable, GridGenerator generator, class_3300 rm, class_3485 stm) {
        STRUCTURE_LOGGER.info("- loading '{}' for generator {}", generatable.structure, generator.name);

        if (findAndSetStructure(generatable, rm, stm)) {
            STRUCTURE_LOGGER.info("Succeeded to load the structure");
        } else {
            STRUCTURE_LOGGER.error("Failed to load the structure! structure will not be generatable");
        }
    }

    /**
     * Resolves "ns:grid/structures/name.nbt", reads it with class_2507.method_10629 and hands the
     * compound to stm for a template. It returns true only when the resource exists. A missing
     * resource leaves structureTemplate as it was, while an IOException sets it to null.
     */
    private static boolean findAndSetStructure(GridGeneratable generatable, class_3300 rm, class_3485 stm) {
        class_2960 id = class_2960.method_60655(generatable.structure.method_12836(), "grid/structures/"+ generatable.structure.method_12832() +".nbt");
        try {
            Optional<class_3298> resource = rm.method_14486(id);

            if (resource.isEmpty()) {
                STRUCTURE_LOGGER.error("- Resource not found :(");
            } else {
                InputStream stream = resource.get().method_14482();
                class_2487 nbt = class_2507.method_10629(stream, class_2505.method_53898());
                generatable.structureTemplate = stm.method_21891(nbt);
            }

            return resource.isPresent();
        } catch (IOException e) {
            STRUCTURE_LOGGER.warn("- could not find file");
            generatable.structureTemplate = null;
            return false;
        }
    }

    /**
     * Loads data first so generator_registry is filled before the callbacks read it; each call
     * registers another pair of callbacks and queues the ids again.
     */
    public static void register(MinecraftServer server) {
        loadData(server, server.method_34864());

        ServerWorldEvents.LOAD.register((s, w) -> {
            // Every loaded world that isBackroomsDimension rejects gets method_8554 with block (0,
            // 17, 0) and 0f.
            if (!ModDimensions.isBackroomsDimension(w)) {
                w.method_8554(new class_2338(0,17,0), 0f);
            }
        });

        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (GridGenerator generator: generator_registry) {
                // Players are handled first, then the debug queue, then generateGrid.
                if (ModDimensions.isDimension(world, generator.DIMENSION_KEY)) {
                    for (class_3222 player: world.method_18456()) {

                        generator.addSurroundingChunks(
                                world, world.method_8500(player.method_24515()), world.method_8503().method_3760().method_14568()
                        );

                    }
                    // The cap spreads placement over ticks: 40 queued blocks take three ticks, 16
                    // + 16 + 8.
                    for (int i = 0; i < 16; i++) {
                        if (generator.debug_block_queue.isEmpty()) break;
                        GridGenerator.QueuedBlock block = generator.debug_block_queue.pop();
                        world.method_8501(block.position, block.state);
                    }

                    generator.generateGrid(world);
                }
            }
        });
    }

    public static void onSave(MinecraftServer server) throws IOException {
        ETBMC.LOGGER.info("Closing server and writing data");

        // Each world keeps its files in its own folder; dedicated servers write under "./world".
        String path = server.method_27050(class_5218.field_24188).resolve("data/backrooms") + "/";

        ETBMC.LOGGER.info("Saving backrooms files to {}", path);
        Files.createDirectories(Path.of(path));
        // One "<name>.dat" file per generator holding getBufferString(); FileWriter replaces an
        // existing file, and createDirectories does nothing when the folder exists.
        for (GridGenerator generator: GridGeneratorRegister.generator_registry) {
            FileWriter fileWriter = new FileWriter(path + generator.name + ".dat");
            fileWriter.write(generator.getBufferString());
            fileWriter.close();
        }
    }

    public static void onLoad(MinecraftServer server) throws IOException {
        // Must run before the loop so generator_registry holds the generators whose buffers are
        // read.
        register(server);

        ETBMC.LOGGER.info("Staring server and loading data");

        String path = server.method_27050(class_5218.field_24188).resolve("data/backrooms") + "/";

        ETBMC.LOGGER.info("Loading backrooms files from {}", path);
        for (GridGenerator generator: GridGeneratorRegister.generator_registry) {
            // Without a file the generator keeps the GridBuffer it was built with.
            if (!Files.exists(Path.of(path + generator.name + ".dat"))) continue;
            BufferedReader fileReader = new BufferedReader(
                    new FileReader(path + generator.name + ".dat")
            );
            // loadBuffer always gets three entries; readLine returns null past the end, so a
            // one-line file passes that line and two nulls, and lines after the third are ignored.
            generator.loadBuffer(
                    new String[]{
                            fileReader.readLine(),
                            fileReader.readLine(),
                            fileReader.readLine(),
                    }
            );
            fileReader.close();
        }
    }

    public static GridGeneratable[] registerGeneratablePool(
            String name, GridGeneratable... pool)
    {
        return pool_registry.put(name, pool);
    }

    public static void registerGenerator(class_2960 id) {
        generator_entries.add(id);
    }

    /**
     * The returned object is the one stored, so later calls such as loadGenerators' push act on
     * the registered generator.
     */
    public static GridGenerator registerGenerator(
            String name,
            GridGeneratable[] pool,
            GridBuffer buffer,
            SeedSupplier seed,
            int batch_size,
            class_5321<class_1937> dimension_key
    ) {
        GridGenerator generator = new GridGenerator(pool, buffer, seed, batch_size, dimension_key, name);
        generator_registry.add(
            generator
        );
        return generator;
    }

    public static GridGenerator registerGenerator(
            String name,
            GridGeneratable[] pool,
            SeedSupplier seed,
            int batch_size
    ) {
        // Supplies a new GridBuffer and a key in the class_7924.field_41223 registry whose id is
        // ETBMC.getId(name).
        return registerGenerator(
                name, pool, new GridBuffer(), seed, batch_size, class_5321.method_29179(class_7924.field_41223, ETBMC.getId(name))
        );
    }

    public static GridGeneratable path(String structure_id, float weight) {
        return new GridPath(ETBMC.getId(structure_id), weight);
    }

    public static GridGeneratable structure(
            String structure_id, int width, int height, int structureHeightOffset, float weight
    ) {
        return new GridStructure(
                ETBMC.getId(structure_id), new GridSize(width, height), structureHeightOffset, weight
        );
    }
    /**
     * Same as the five-argument form with a height offset of 0.
     */
    public static GridGeneratable structure(
            String structure_id, int width, int height, float weight
    ) {
        return structure(
                structure_id, width, height, 0, weight
        );
    }

    /**
     * Adds a second GridSize from stack_width and stack_height for GridStackingStructure.
     */
    public static GridGeneratable stackingStructure(
            String structure_id, int width, int height, int structureHeightOffset, int stack_width, int stack_height, float weight
    ) {
        return new GridStackingStructure(
                ETBMC.getId(structure_id), new GridSize(width, height), new GridSize(stack_width, stack_height), structureHeightOffset, weight
        );
    }
    /**
     * Same as the seven-argument form with a height offset of 0.
     */
    public static GridGeneratable stackingStructure(
            String structure_id, int width, int height, int stack_width, int stack_height, float weight
    ) {
        return stackingStructure(
                structure_id, width, height, 0, stack_width, stack_height, weight
        );
    }
}
