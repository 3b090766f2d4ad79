/*
 * Helpers for the tests. run feeds one console line to Main and returns everything Main printed
 * for it as a string. world and state let assertions read the block state at a position in a world
 * found by its id text.
 */
package org.pelsaza.etb_mc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.Main;

/**
 * Types lines into the launcher's console, as the player does, and reads the worlds it started.
 */
public final class Console {
    public static String run(String line) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main.run(line, new PrintStream(out, true, StandardCharsets.UTF_8));
        // Writing and reading both use UTF-8, so symbols outside ASCII in the printed text survive
        // the round trip.
        return out.toString(StandardCharsets.UTF_8);
    }

    public static class_3218 world(String id) {
        return Main.server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id)));
    }

    public static class_2680 state(class_1937 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z));
    }
}
