/*
 * Registers a single sound event under ETBMC.getId("backrooms_light_noise"). register() only logs,
 * and calling it loads the class so the field initializes.
 */
package org.pelsaza.etb_mc.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.pelsaza.etb_mc.ETBMC;

public class ModSounds {

    public static final class_3414 BACKROOMS_LIGHT_NOISE = registerSoundEvent("backrooms_light_noise");

    /**
     * The event is built from the same id it is registered under, which keeps the two in step.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = ETBMC.getId(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void register() {
        ETBMC.LOGGER.info("Registering Mod Sounds");
    }
}
