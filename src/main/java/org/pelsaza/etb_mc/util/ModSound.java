package org.pelsaza.etb_mc.util;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public final class ModSound {
    
    private final class_310 client = class_310.method_1551();

    /**
     * Plays to every player in the world, each at their own position; pos is not used.
     */
    public static void playSound(class_3218 world, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        for (class_3222 player: world.method_18456()) {
            player.method_17356(sound, category, volume, pitch);
        }
    }
}
