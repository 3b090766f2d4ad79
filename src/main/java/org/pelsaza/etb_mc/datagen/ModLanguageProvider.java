package org.pelsaza.etb_mc.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.pelsaza.etb_mc.datagen.language_providers.ModENProvider;

public class ModLanguageProvider {
    /**
     * Only ModENProvider is added, so en_us is the only language generated.
     */
    public static void addLanguagesToPack(FabricDataGenerator.Pack pack ) {
        pack.addProvider(ModENProvider::new);

        // Every Language gen we add needs to be added here!
    }
}
