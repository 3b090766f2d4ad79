/*
 * Data generation entry point. onInitializeDataGenerator creates one pack and adds the block tag,
 * recipe, model, loot table and world providers to it, then passes the same pack to
 * ModLanguageProvider.addLanguagesToPack. buildRegistry gives the class_7924.field_41241 registry
 * key ModDimensions.bootstrapType as its bootstrap.
 */
package org.pelsaza.etb_mc;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

import org.pelsaza.etb_mc.datagen.ModBlockTagProvider;
import org.pelsaza.etb_mc.datagen.ModLanguageProvider;
import org.pelsaza.etb_mc.datagen.ModLootTableProvider;
import org.pelsaza.etb_mc.datagen.ModModelProvider;
import org.pelsaza.etb_mc.datagen.ModRecipeProvider;
import org.pelsaza.etb_mc.datagen.ModWorldGenerator;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;

public class ETBMCDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModWorldGenerator::new);
        // Unlike the providers above, which are added here as constructor references, the language
        // providers are added by ModLanguageProvider, which receives the pack itself.
        ModLanguageProvider.addLanguagesToPack(pack);
	}

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        registryBuilder.method_46777(class_7924.field_41241, ModDimensions::bootstrapType);
    }
}
