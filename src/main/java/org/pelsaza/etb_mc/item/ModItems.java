/*
 * Registers two plain items under the mod namespace as static fields. register() only logs, and
 * calling it loads the class so those fields initialize.
 */
package org.pelsaza.etb_mc.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.pelsaza.etb_mc.ETBMC;

public class ModItems {
    
    /**
     * Declared before the items because static fields initialize top to bottom. Both items share
     * this one settings instance.
     */
    public static final class_1792.class_1793 DEFAULT_SETTINGS = new class_1792.class_1793();
    
    public static final class_1792 WALLPAPER_ITEM = registerItem("wallpaper_item", new class_1792(DEFAULT_SETTINGS));
    public static final class_1792 CAPIBARRA_ITEM = registerItem("capibarra_item", new class_1792(DEFAULT_SETTINGS));

    public static void register() {
        ETBMC.LOGGER.info("Registering items for etb_mc");
    }
    
    /**
     * Returns the registered item so each field can be assigned in one expression.
     */
    private static class_1792 registerItem(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, ETBMC.getId(path), item);
    }
}
