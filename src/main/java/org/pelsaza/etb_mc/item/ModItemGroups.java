/*
 * Builds one creative item group for the mod, registers it under ETBMC.getId("etb_mc") and then
 * reads back the registry key it was given. The group's title comes from a translation key and its
 * icon is a backrooms wall stack. Its contents are filled by the entries lambda each time the
 * group is displayed.
 */
package org.pelsaza.etb_mc.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.block.ModBlocks;

public class ModItemGroups {
    
    public static final class_1761 ETBMC_ITEM_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            ETBMC.getId("etb_mc"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemgroup.etb_mc.main"))
                    .method_47320(() -> new class_1799(ModBlocks.BACKROOMS_WALL))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in the order they are added, so the blocks come first and
                        // the wallpaper item sits between the noclip block and the pool tiles.
                        entries.method_45421(ModBlocks.BACKROOMS_CEILING_TILE);
                        entries.method_45421(ModBlocks.BACKROOMS_CEILING_LIGHT);
                        entries.method_45421(ModBlocks.BACKROOMS_WALL);
                        entries.method_45421(ModBlocks.BACKROOMS_CARPET);
                        entries.method_45421(ModBlocks.BACKROOMS_PITFALLS);
                        entries.method_45421(ModBlocks.NOCLIP_BLOCK);

                        entries.method_45421(ModItems.WALLPAPER_ITEM);
                        entries.method_45421(ModBlocks.POOLROOMS_TILES);
                    })
                    .method_47324());
    
    /**
     * Relies on field order: ETBMC_ITEM_GROUP is initialized above, so the lookup finds it.
     * Optional.get() would throw if the group were absent.
     */
    public static final class_5321<class_1761> ETBMC_ITEM_GROUP_KEY = class_7923.field_44687.method_29113(ETBMC_ITEM_GROUP).get();
    
    /**
     * The body is empty, but calling it still forces class initialization, which runs the static
     * fields above and registers the group.
     */
    public static void register() {
    }
}
