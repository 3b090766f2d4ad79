// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes the dynamic registry entries configure adds as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6017;
import net.minecraft.class_6019;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

/**
 * Collects entries through configure and writes each one as JSON. Unlike Fabric API's provider,
 * which encodes entries with each registry's codec, this run knows only dimension types.
 */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    /** Adds the entries to write. */
    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    /** Writes data/<ns>/<registry path>/<path>.json for each entry added. */
    @Override
    public void run() throws IOException {
        Entries entries = new Entries(output.getModId());
        configure(registriesFuture.join(), entries);
        for (Map.Entry<class_5321<?>, Map<class_5321<?>, Object>> registry : entries.queued.entrySet()) {
            class_2960 registryId = registry.getKey().method_29177();
            String dir = registryId.method_12836().equals("minecraft")
                    ? registryId.method_12832() : registryId.method_12836() + "/" + registryId.method_12832();
            for (Map.Entry<class_5321<?>, Object> entry : registry.getValue().entrySet()) {
                class_2960 id = entry.getKey().method_29177();
                Path file = output.getPath().resolve("data").resolve(id.method_12836()).resolve(dir)
                        .resolve(id.method_12832() + ".json");
                // Every queued value is cast to class_2874, so an entry of any other registry
                // throws ClassCastException here, where Fabric API would encode it.
                class_2405.writeJson(file, encodeDimensionType((class_2874) entry.getValue()));
            }
        }
    }

    /** The game's dimension_type JSON (the only registry the mod writes); fixed_time only when set. */
    private static JsonObject encodeDimensionType(class_2874 type) {
        JsonObject json = new JsonObject();
        type.fixedTime().ifPresent(time -> json.addProperty("fixed_time", time));
        json.addProperty("has_skylight", type.hasSkyLight());
        json.addProperty("has_ceiling", type.hasCeiling());
        json.addProperty("ultrawarm", type.ultrawarm());
        json.addProperty("natural", type.natural());
        json.addProperty("coordinate_scale", type.coordinateScale());
        json.addProperty("bed_works", type.bedWorks());
        json.addProperty("respawn_anchor_works", type.respawnAnchorWorks());
        json.addProperty("min_y", type.minY());
        json.addProperty("height", type.height());
        json.addProperty("logical_height", type.logicalHeight());
        json.addProperty("infiniburn", "#" + type.infiniburn().comp_327());
        json.addProperty("effects", type.effects().toString());
        json.addProperty("ambient_light", type.ambientLight());
        class_2874.class_7512 monsters = type.monsterSettings();
        json.addProperty("piglin_safe", monsters.piglinSafe());
        json.addProperty("has_raids", monsters.hasRaids());
        json.add("monster_spawn_light_level", encodeIntProvider(monsters.monsterSpawnLightTest()));
        json.addProperty("monster_spawn_block_light_limit", monsters.monsterSpawnBlockLightLimit());
        return json;
    }

    private static JsonElement encodeIntProvider(class_6017 provider) {
        if (provider instanceof class_6019) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:uniform");
            json.addProperty("min_inclusive", provider.getMin());
            json.addProperty("max_inclusive", provider.getMax());
            return json;
        }
        // Any provider that is not class_6019 is written as the plain number getMin() gives. That
        // matches the game's form for a constant provider only; the game's codec writes other
        // kinds as typed objects.
        return new JsonPrimitive(provider.getMin());
    }

    /** Stand-in for Fabric API's FabricDynamicRegistryProvider.Entries: the entries to write, by registry. */
    public static final class Entries {
        private final String modId;
        private final Map<class_5321<?>, Map<class_5321<?>, Object>> queued = new LinkedHashMap<>();

        private Entries(String modId) {
            this.modId = modId;
        }

        /** Adds every entry of that registry whose id is in the mod's namespace; returns them in order. */
        public <T> List<class_6880<T>> addAll(class_7225.class_7226<T> registry) {
            Map<class_5321<?>, Object> target = queued.computeIfAbsent(registry.registryKey(), k -> new LinkedHashMap<>());
            List<class_6880<T>> added = new ArrayList<>();
            registry.entries().forEach((key, value) -> {
                if (key.method_29177().method_12836().equals(modId)) {
                    target.put(key, value);
                    added.add(new class_6880.class_6883<>(key, value));
                }
            });
            return added;
        }
    }
}
