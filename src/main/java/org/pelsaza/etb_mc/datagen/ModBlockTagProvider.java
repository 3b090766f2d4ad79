/*
 * Declares which tool mines each of the mod's blocks for data generation. Fabric passes in the
 * output and a future of the registry lookup, and the overridden hook fills two mineable tags. The
 * written tag files list the blocks in the order of the add calls.
 */
package org.pelsaza.etb_mc.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

import org.pelsaza.etb_mc.atlas.TagAtlas;
import org.pelsaza.etb_mc.block.ModBlocks;

public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * DatagenTest compares each tag's values array as exact text, so reordering these add calls
     * breaks that test even though the tag's membership stays the same.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // the stone and light settings need a pickaxe, the wooden ones an axe; carpet and pitfalls need none
        getOrCreateTagBuilder(TagAtlas.Tool.PICKAXE_MINABLE)
                .add(ModBlocks.BACKROOMS_CEILING_TILE)
                .add(ModBlocks.BACKROOMS_CEILING_LIGHT)
                .add(ModBlocks.NOCLIP_BLOCK)
                .add(ModBlocks.POOLROOMS_TILES);
        getOrCreateTagBuilder(TagAtlas.Tool.AXE_MINABLE)
                .add(ModBlocks.BACKROOMS_WALL);
    }
}
