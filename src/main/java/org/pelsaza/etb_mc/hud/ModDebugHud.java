/*
 * Registers a callback that runs at the start of every client tick. It returns at once when the
 * client's field_1687 is null and does nothing else.
 */
package org.pelsaza.etb_mc.hud;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public class ModDebugHud {
    public static void register() {
        ClientTickEvents.START_CLIENT_TICK.register((class_310 client) -> {
            if (client.field_1687 == null) return;
        });
    }
}
