/*
 * Runs data generation into a temporary folder and reads the JSON back with Gson. It checks sample
 * language entries and their count, one item model, both mineable tags as exact arrays, and the
 * fixed fields of two dimension types. Last, every file in the shipped generated folder must match
 * its freshly generated copy as text, so the test fails once the committed output and the
 * providers disagree.
 */
package org.pelsaza.etb_mc.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest {
    /**
     * Parses a whole file as a single JSON object, so a file whose top level is not an object
     * fails here.
     */
    static JsonObject read(Path file) throws IOException {
        return new Gson().fromJson(Files.readString(file), JsonObject.class);
    }

    @Test
    void dataGenerationWritesWhatTheProvidersGaveAndWhatTheModShips(@TempDir Path dir) throws IOException {
        Main.datagen(dir);

        JsonObject language = read(dir.resolve("assets/etb_mc/lang/en_us.json"));
        assertEquals("Showcase set to %s", language.get("command.etb_mc.showcase_text").getAsString());
        assertEquals("Torn Wallpaper", language.get("item.etb_mc.wallpaper_item").getAsString());
        assertEquals("Backrooms Wall", language.get("block.etb_mc.backrooms_wall").getAsString());
        assertEquals("Escape the Backrooms", language.get("itemgroup.etb_mc.main").getAsString());
        // Exactly ten keys are expected, so adding or dropping a translation means updating this
        // count.
        assertEquals(10, language.size());

        JsonObject model = read(dir.resolve("assets/etb_mc/models/item/wallpaper_item.json"));
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        assertEquals("etb_mc:item/wallpaper_item", model.getAsJsonObject("textures").get("layer0").getAsString());

        // Compared as text, so the order of entries matters as well as which blocks are in the
        // tag.
        assertEquals("[\"etb_mc:backrooms_ceiling_tile\",\"etb_mc:backrooms_ceiling_light\",\"etb_mc:noclip_block\",\"etb_mc:poolrooms_tiles\"]",
                read(dir.resolve("data/minecraft/tags/block/mineable/pickaxe.json")).get("values").toString());
        assertEquals("[\"etb_mc:backrooms_wall\"]", read(dir.resolve("data/minecraft/tags/block/mineable/axe.json")).get("values").toString());

        // The same five values are required of both types, so the two files must stay in step on
        // these fields.
        for (String type : List.of("backrooms_type", "poolrooms_type")) {
            JsonObject dimension = read(dir.resolve("data/etb_mc/dimension_type/" + type + ".json"));
            assertEquals(0, dimension.get("fixed_time").getAsLong());
            assertEquals(16.0, dimension.get("coordinate_scale").getAsDouble());
            assertEquals(256, dimension.get("height").getAsInt());
            assertEquals("#minecraft:infiniburn_overworld", dimension.get("infiniburn").getAsString());
            assertEquals("minecraft:uniform", dimension.getAsJsonObject("monster_spawn_light_level").get("type").getAsString());
        }

        // The path is relative to the test's working directory, one level up from where the tests
        // run.
        Path shipped = Path.of("../src/main/generated");
        try (Stream<Path> files = Files.walk(shipped)) {
            // Each shipped file is looked up under dir by its relative path. A file the generator
            // no longer writes makes readString throw, and the third argument names the file in
            // the failure message.
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                assertEquals(Files.readString(file), Files.readString(dir.resolve(shipped.relativize(file).toString())), file.toString());
            }
        }
    }
}
