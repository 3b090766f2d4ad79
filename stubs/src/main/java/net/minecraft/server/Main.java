// Stand-in for the game's launcher (net.minecraft.server.Main): starts the mod from fabric.mod.json, runs the server's
// start-up, ticks and console, or data generation. It does the game's part and nothing more.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7877;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Launches the mod without the game. It reads fabric.mod.json from the classpath and creates its
 * entry points with their no-argument constructors. It then either runs data generation into the
 * folder given after --datagen, or builds a server with one world per dimension file, lets one
 * player join and reads console lines from standard input until stop or end of input.
 */
public final class Main {
    public static MinecraftServer server;
    public static class_3222 player;

    public static void main(String[] args) throws IOException {
        // The game logs at info level; mvn -q would otherwise hand its own quiet level on to the mod's logger.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        if (args.length > 1 && args[0].equals("--datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        start(args.length > 0 && args[0].equals("--client"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && run(line, System.out)) {
            System.out.flush();
        }
        stop();
    }

    /** The entry points of one kind named in fabric.mod.json, created in order. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> entrypoints(String kind) {
        List<T> entrypoints = new ArrayList<>();
        JsonElement names = modJson().getAsJsonObject("entrypoints").get(kind);
        if (names != null) {
            for (JsonElement name : names.getAsJsonArray()) {
                try {
                    entrypoints.add((T) Class.forName(name.getAsString()).getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entry point " + name, e);
                }
            }
        }
        return entrypoints;
    }

    private static JsonObject modJson() {
        return readJson(Main.class.getClassLoader().getResourceAsStream("fabric.mod.json"));
    }

    private static JsonObject readJson(InputStream stream) {
        if (stream == null) {
            throw new IllegalStateException("fabric.mod.json is not on the classpath");
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Data generation: main entry points, then each fabric-datagen entry point's registries and providers. */
    public static void datagen(Path output) throws IOException {
        for (ModInitializer initializer : Main.<ModInitializer>entrypoints("main")) {
            initializer.onInitialize();
        }
        for (DataGeneratorEntrypoint entrypoint : Main.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) {
            class_7877 registries = new class_7877();
            entrypoint.buildRegistry(registries);
            FabricDataGenerator generator = new FabricDataGenerator(output, modJson().get("id").getAsString(), CompletableFuture.completedFuture(registries.createWrapperLookup()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    /** Starts the mod and the server in the game's order, lets the player join and runs one tick. */
    public static MinecraftServer start(boolean client) {
        String modId = modJson().get("id").getAsString();
        InputStream language = Main.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
        if (language != null) {
            readJson(language).entrySet().forEach(entry -> class_5250.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        }
        for (ModInitializer initializer : Main.<ModInitializer>entrypoints("main")) {
            initializer.onInitialize();
        }
        if (client) {
            Main.<ClientModInitializer>entrypoints("client").forEach(ClientModInitializer::onInitializeClient);
        } else {
            Main.<DedicatedServerModInitializer>entrypoints("server").forEach(DedicatedServerModInitializer::onInitializeServer);
        }

        String seed = System.getProperty("level-seed");
        // The world's folder: the level-name setting (default "world"), under saves/ for a client's worlds.
        String levelName = System.getProperty("level-name", "world");
        // The seed comes from a system property and Long.parseLong throws on any text that is not
        // a number, while the game hashes a non-numeric level-seed and picks a random seed for a
        // blank one.
        server = new MinecraftServer(seed != null ? Long.parseLong(seed) : new java.util.Random().nextLong(), client ? Path.of("saves", levelName) : Path.of(levelName));
        server.commandManager = new class_2170(client ? class_2170.class_5364.INTEGRATED : class_2170.class_5364.DEDICATED);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);

        List<class_5321<class_1937>> keys = new ArrayList<>(List.of(class_1937.field_25179));
        keys.addAll(dimensions());
        for (class_5321<class_1937> key : keys) {
            class_3218 world = new class_3218(server, key);
            server.worlds.put(key, world);
            ServerWorldEvents.LOAD.invoker().onWorldLoad(server, world);
        }

        class_3218 overworld = server.method_30002();
        player = new class_3222(overworld, overworld.method_43126(), 4);
        server.method_3760().method_14571().add(player);
        tick(1);
        return server;
    }

    /** A world for each data/<ns>/dimension/<name>.json on the classpath. */
    private static List<class_5321<class_1937>> dimensions() {
        List<class_5321<class_1937>> keys = new ArrayList<>();
        try {
            // Only file: URLs are scanned, so dimension files inside a jar give no world here,
            // unlike the game, which loads dimensions from every data pack.
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("data"))) {
                if (!url.getProtocol().equals("file")) {
                    continue;
                }
                Path data = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(data, 3)) {
                    files.filter(file -> data.relativize(file).getNameCount() == 3
                                    && file.getParent().getFileName().toString().equals("dimension")
                                    && file.getFileName().toString().endsWith(".json"))
                            .sorted()
                            .forEach(file -> {
                                String name = file.getFileName().toString();
                                String namespace = data.relativize(file).getName(0).toString();
                                keys.add(class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(namespace, name.substring(0, name.length() - 5))));
                            });
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return keys;
    }

    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            for (class_3218 world : List.copyOf(server.worlds.values())) {
                world.tick();
            }
        }
    }

    /** Runs one console line and prints what the player saw; false once the server should stop. */
    public static boolean run(String line, PrintStream out) {
        // Console lines are handled here, not by the game's console. Only lines starting with "/"
        // reach the command manager, run as the player with its permission level. tick, place,
        // block and stop are words of this launcher alone.
        String[] words = line.trim().split(" +");
        class_1937 worldBefore = player.method_37908();
        class_2338 before = player.method_24515();
        class_3218 world = (class_3218) player.method_37908();
        if (line.startsWith("/")) {
            server.method_3734().method_44252(new class_2168(server, world, player, player.permissionLevel), line);
        } else if (words[0].equals("tick") && words.length == 2) {
            tick(Integer.parseInt(words[1]));
        } else if (words[0].equals("place") && words.length == 5) {
            class_2338 pos = position(words);
            class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(words[4]));
            class_2680 state = block.method_9564();
            world.method_8501(pos, state);
            block.method_9567(world, pos, state, player, new class_1799(block));
        } else if (words[0].equals("block") && words.length == 4) {
            class_2338 pos = position(words);
            out.println("block " + words[1] + " " + words[2] + " " + words[3] + ": " + world.method_8320(pos));
        } else if (words[0].equals("stop")) {
            return false;
        } else if (!line.isBlank()) {
            out.println("Unknown console line: " + line);
        }
        for (String message : player.messages) {
            out.println("[chat] " + message);
        }
        player.messages.clear();
        if (worldBefore != player.method_37908() || !before.equals(player.method_24515())) {
            out.println("[moved] " + player.method_37908().method_27983().method_29177() + " " + player.method_23317() + " " + player.method_23318() + " " + player.method_23321());
        }
        for (Map.Entry<String, Integer> sound : player.sounds.entrySet()) {
            out.println("[sound] " + sound.getKey() + " x" + sound.getValue());
        }
        player.sounds.clear();
        return true;
    }

    private static class_2338 position(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /**
     * Fires only SERVER_STOPPING, while Fabric also fires SERVER_STOPPED once the game has saved
     * and shut down.
     */
    public static void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }
}
