/*
 * Appends an ETBMC section to the client debug screen's text by replacing the list that
 * method_1835 returns. The section shows a snapshot of the lobby generation queue size. Inside a
 * mod dimension it also shows how long that snapshot has stayed unchanged, and warns when it looks
 * stalled. Two static counters hold this state between calls.
 */
package org.pelsaza.etb_mc.mixin;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_340;
import net.minecraft.class_746;

import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;
import org.pelsaza.etb_mc.world.generator.LobbyGenerator;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_340.class)
public abstract class DebugHudMixin {

    /**
     * Static, so shared by every instance and kept across worlds. It is updated only while the
     * player is in a mod dimension.
     */
    private static int lastGenQueueSize = 0;
    private static int ticksSinceLastUpdate = 0;

    @Inject(method = "method_1835", at = @At("RETURN"), cancellable = true)
    private void addLeftText(CallbackInfoReturnable<List<String>> cir) {
        // Works on a copy, so lines can be appended without changing the list returned by the
        // original method.
        List<String> text = new ArrayList<>(cir.getReturnValue());

        class_310 client = class_310.method_1551();
        // No player or world yet (for example on the title screen), or the section is switched
        // off, so the vanilla text is returned unchanged.
        if (client.field_1724 == null || client.field_1687 == null || !ETBMCData.DEBUG_HUD_ENABLED) {
            cir.setReturnValue(text);
            return;
        }

        text.add("");
        text.add("§2ETBMC Debug");

        class_746 player = client.field_1724;
        class_1937 world = player.method_37908();

        // Printed before the update below, so it shows the snapshot from the previous call.
        text.add(String.format("Generation queue: %s", lastGenQueueSize));

        if (ModDimensions.isBackroomsDimension(world)) {
            // A jump of more than one resets the snapshot, an equal size counts up, and a change
            // of exactly one does neither. With a snapshot of 10, size 13 sets it to 13 and zeroes
            // the counter, then 12 leaves both alone, then 13 adds one.
            if (Math.abs(LobbyGenerator.generateQueue.size() - lastGenQueueSize) > 1) {
                lastGenQueueSize = LobbyGenerator.generateQueue.size();
                ticksSinceLastUpdate = 0;
            } else if (LobbyGenerator.generateQueue.size() - lastGenQueueSize == 0) {
                // Counts calls of this method that see an unchanged size, not game ticks.
                ticksSinceLastUpdate += 1;
            }
            text.add(String.format("Ticks since last update: %s", ticksSinceLastUpdate));

            if (ticksSinceLastUpdate > 4000) {
                text.add("§4Generation may be frozen");
            }
        }

        cir.setReturnValue(text);
    }
}
