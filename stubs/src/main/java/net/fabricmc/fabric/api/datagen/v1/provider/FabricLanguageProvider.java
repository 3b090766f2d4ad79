// Stand-in for Fabric API's FabricLanguageProvider: writes a language file of the translations generateTranslations adds.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Gathers translations sorted by key and writes them as one language file. Unlike Fabric API's
 * run, it takes no writer and returns no future.
 */
public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this(dataOutput, "en_us", registryLookup);
    }

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode,
            CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    /** Adds the translations of this language. */
    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    /** Writes assets/<mod id>/lang/<code>.json, keys sorted; a key added twice throws RuntimeException. */
    @Override
    public void run() throws IOException {
        Map<String, String> translations = new TreeMap<>();
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (translations.containsKey(key)) {
                throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            }
            translations.put(key, value);
        });
        JsonObject json = new JsonObject();
        translations.forEach(json::addProperty);
        class_2405.writeJson(dataOutput.getPath().resolve("assets").resolve(dataOutput.getModId()).resolve("lang")
                .resolve(languageCode + ".json"), json);
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    /** Stand-in for Fabric API's FabricLanguageProvider.TranslationBuilder: takes key/value translations. */
    @FunctionalInterface
    public interface TranslationBuilder {
        /**
         * Unlike Fabric API's builder, this one has no add for entity types, enchantments, status
         * effects, identifiers or an existing file. Only the string, item, block and item group
         * forms exist.
         */
        void add(String translationKey, String value);

        /** Key item.<ns>.<path> of the item's id. */
        default void add(class_1792 item, String value) {
            add("item." + class_7923.field_41178.method_10221(item).toString().replace(':', '.'), value);
        }

        /** Key block.<ns>.<path> of the block's id. */
        default void add(class_2248 block, String value) {
            add("block." + class_7923.field_41175.method_10221(block).toString().replace(':', '.'), value);
        }

        /** Key = the translation key of that item group's display name; UnsupportedOperationException if it has none. */
        default void add(class_5321<class_1761> registryKey, String value) {
            class_2561 name = class_7923.field_44687.method_31140(registryKey).method_7737();
            String key = name instanceof class_5250 text ? text.getKey() : null;
            if (key == null) {
                throw new UnsupportedOperationException("Cannot add language entry for ItemGroup (" + registryKey
                        + ") as the display name is not translatable.");
            }
            add(key, value);
        }
    }
}
