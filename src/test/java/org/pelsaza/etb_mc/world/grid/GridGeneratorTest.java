/*
 * Runs the grid generator end to end. It clears any saved world and registers two generator files
 * that fail to load, then starts the game, noclips into the backrooms and ticks. It checks the
 * marker blocks, the lines of backrooms.dat, and a new game process that reloads the save. Last,
 * it starts a client process and checks that its save is written under saves.
 */
package org.pelsaza.etb_mc.world.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelsaza.etb_mc.Console.run;
import static org.pelsaza.etb_mc.Console.state;
import static org.pelsaza.etb_mc.Console.world;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_3218;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.ETBMCData;

class GridGeneratorTest {
    /**
     * Relative to the working directory, inside the world folder that this test clears and later
     * relaunches by name.
     */
    static final Path SAVE = Path.of("world/data/backrooms/backrooms.dat");

    @Test
    void generatorFillsTheGridAroundThePlayerSavesAndSkipsSavedChunksAfterARestart() throws Exception {
        if (Files.exists(Path.of("world"))) {
            try (Stream<Path> files = Files.walk(Path.of("world"))) {
                // Reverse order deletes the deepest paths first, so each folder is already empty
                // when File.delete reaches it. This removes any save left by an earlier run.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // generator files that are no JSON, or empty, are skipped and the others still load
        GridGeneratorRegister.registerGenerator(ETBMC.getId("not_json"));
        GridGeneratorRegister.registerGenerator(ETBMC.getId("empty"));
        Main.start(false);
        // Only the backrooms generator is registered by name; the two bad files left no entry.
        assertEquals(List.of("backrooms"), GridGeneratorRegister.generator_registry.stream().map(generator -> generator.name).toList());
        assertTrue(run("/noclip etb_mc:backrooms").contains("[moved] etb_mc:backrooms"));
        // Sixty ticks let generation run before any blocks are read.
        run("tick 60");
        class_3218 backrooms = world("etb_mc:backrooms");
        // the 4x4 start structure centred on the origin: its debug corner and its generated marker
        assertEquals(ETBMCData.BlockStates.GREEN_WOOL, state(backrooms, -16, 48, -16));
        assertEquals(ETBMCData.BlockStates.GREEN_WOOL, state(backrooms, -2, 3, -2));
        // the last of the 10x10 chunks around the player was visited: its markers are placed first
        assertEquals(ETBMCData.BlockStates.YELLOW_WOOL, state(backrooms, -8, 0, -8));

        Main.stop();
        List<String> saved = Files.readAllLines(SAVE);
        // The first line is one bracketed list. Stripping the outer brackets and splitting on
        // comma plus space leaves one entry per generated cell, so "[[0:0], [1:0]]" gives [0:0]
        // and [1:0].
        String[] generated = saved.get(0).substring(1, saved.get(0).length() - 1).split(", ");
        assertTrue(generated.length > 1);
        for (String cell : generated) {
            GridPosition position = GridPosition.fromString(cell);
            // The saved x and y are used directly as block x and z, with the marker at height 3.
            assertEquals(ETBMCData.BlockStates.GREEN_WOOL, state(backrooms, position.getX(), 3, position.getY()));
        }
        // The third line holds 100 entries, running from [5:5] first down to [-4:-4] last.
        assertEquals(100, saved.get(2).split(", ").length);
        assertTrue(saved.get(2).startsWith("[[5:5], ") && saved.get(2).endsWith(", [-4:-4]]"));

        // A new process on the same world reloads the save and repeats the steps, and the marker
        // positions at y 0 must then read as air.
        String restarted = launch("world", "/noclip etb_mc:backrooms\ntick 60\nblock 10 0 10\nblock -8 0 -8\nblock 0 0 0\nstop\n");
        assertTrue(restarted.contains("block 10 0 10: minecraft:air"), restarted);
        assertTrue(restarted.contains("block -8 0 -8: minecraft:air"), restarted);
        assertTrue(restarted.contains("block 0 0 0: minecraft:air"), restarted);

        // a client's world keeps its files in its own folder
        launch("second", "stop\n", "--client");
        assertTrue(Files.exists(Path.of("saves/second/data/backrooms/backrooms.dat")));
    }

    /** Starts the launcher again as a new game process on the named world, in this working directory. */
    static String launch(String levelName, String input, String... args) throws IOException, InterruptedException {
        // Reuses this JVM's class path and picks the world through the level-name property. Extra
        // args such as --client go after the main class.
        List<String> command = new ArrayList<>(List.of("java", "-Dlevel-name=" + levelName, "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        // Closing the stream ends the typed input. Each script ends with stop, so the process can
        // exit.
        process.getOutputStream().close();
        // All output is read before waitFor, so a full output pipe cannot stall the child before
        // it exits.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit status fails the test.
        assertEquals(0, process.waitFor());
        return output;
    }
}
