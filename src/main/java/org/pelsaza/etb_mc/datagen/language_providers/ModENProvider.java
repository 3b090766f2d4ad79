/*
 * Supplies the en_us text for the mod's item, blocks, item group, showcase message and a sound
 * key. generateTranslations runs the item, block and misc helpers in that order, all writing into
 * the one builder it receives, so a new translation only needs a line in the matching helper.
 */
package org.pelsaza.etb_mc.datagen.language_providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.item.ModItemGroups;
import org.pelsaza.etb_mc.item.ModItems;

public class ModENProvider extends FabricLanguageProvider {
    public ModENProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // The "en_us" code sets which language file these strings land in.
        super(dataOutput, "en_us", registryLookup);
    }

    public void generateItemTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModItems.WALLPAPER_ITEM, "Torn Wallpaper");
    }

    public void generateBlockTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModBlocks.BACKROOMS_WALL, "Backrooms Wall");
        translationBuilder.add(ModBlocks.BACKROOMS_CARPET, "Backrooms Carpet");
        translationBuilder.add(ModBlocks.BACKROOMS_PITFALLS, "Pitfalls Block");
        translationBuilder.add(ModBlocks.BACKROOMS_CEILING_TILE, "Ceiling Tile");
        translationBuilder.add(ModBlocks.BACKROOMS_CEILING_LIGHT, "Ceiling Light");
        translationBuilder.add(ModBlocks.POOLROOMS_TILES, "Poolrooms Tiles");
    }

    public void generateMiscTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(ModItemGroups.ETBMC_ITEM_GROUP_KEY, "Escape the Backrooms");
        // %s receives the true or false literal from ShowcaseModeCommand, and this key must match
        // the one that command sends.
        translationBuilder.add("command.etb_mc.showcase_text", "Showcase set to %s");
        translationBuilder.add("sounds.etb_mc.backrooms_light_noise", "Light hum");
    }

    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
        generateItemTranslations(translationBuilder);
        generateBlockTranslations(translationBuilder);
        generateMiscTranslations(translationBuilder);
    }
}
