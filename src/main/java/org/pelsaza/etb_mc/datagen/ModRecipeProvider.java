/*
 * Recipe provider for data generation whose export hook, method_10419, adds no recipes, so it
 * produces none.
 */
package org.pelsaza.etb_mc.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

import org.pelsaza.etb_mc.ETBMC;

public class ModRecipeProvider extends FabricRecipeProvider {

    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void method_10419(class_8790 recipeExporter) {
    }

    /**
     * Shorthand that hands the path to ETBMC.getId, letting recipe ids be written by path alone.
     */
    private class_2960 id (String path) {
        return ETBMC.getId(path);
    }
}
