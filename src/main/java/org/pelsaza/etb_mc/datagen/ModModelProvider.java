/*
 * Data generation model provider that emits one item model for the wallpaper item and nothing for
 * blocks.
 */
package org.pelsaza.etb_mc.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

import org.pelsaza.etb_mc.item.ModItems;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // no blockstate models are generated
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // WALLPAPER_ITEM is the only item given a generated model, with class_4943.field_22938 as
        // its model.
        itemModelGenerator.method_25733(ModItems.WALLPAPER_ITEM, class_4943.field_22938);
    }
}
