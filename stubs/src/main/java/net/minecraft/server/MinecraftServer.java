// Stand-in for the game's MinecraftServer: its worlds, players, level properties, commands and resources.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_3324;
import net.minecraft.class_3485;
import net.minecraft.class_5218;
import net.minecraft.class_5321;

/**
 * Holds the worlds by key in load order, plus a player, resource and structure manager. It runs no
 * tick loop or saving of its own, unlike the game; Main fills worlds and commandManager and ticks
 * it.
 */
public class MinecraftServer {
    final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_3300 resourceManager = class_3300.classpath();
    private final class_3485 structureTemplateManager = new class_3485();
    class_2170 commandManager;
    /** The overworld's level properties, which every world reads. */
    public class_2338 spawnPos = new class_2338(0, 64, 0);
    public final long seed;
    /** The world's folder. */
    private final Path directory;

    public MinecraftServer(long seed, Path directory) {
        this.seed = seed;
        this.directory = directory;
    }

    /** getSavePath */
    public Path method_27050(class_5218 path) {
        return directory.resolve(path.relativePath);
    }

    public class_3300 method_34864() {
        return resourceManager;
    }

    public class_3485 method_27727() {
        return structureTemplateManager;
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_2170 method_3734() {
        return commandManager;
    }
}
