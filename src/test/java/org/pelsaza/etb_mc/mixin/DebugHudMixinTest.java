/*
 * Calls the mixin's addLeftText handler by hand. leftText wraps a fixed vanilla list in a
 * callback, invokes the private handler on an anonymous subclass, and returns whatever list the
 * callback holds afterwards. The test then gives the client a backrooms world and a player, queues
 * work, and counts refreshes until the frozen warning shows.
 */
package org.pelsaza.etb_mc.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;
import org.pelsaza.etb_mc.world.generator.LobbyGenerator;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin can't weave without the game's launcher, so the handler is called as the woven DebugHud would.
 */
class DebugHudMixinTest {
    /**
     * List.of is immutable, so adding to it in place would throw. Getting back a list equal to
     * VANILLA shows the handler left the text alone.
     */
    static final List<String> VANILLA = List.of("Minecraft 1.21.1");

    static List<String> leftText() throws Exception {
        // The true marks the callback as cancellable, and VANILLA is its starting return value.
        CallbackInfoReturnable<List<String>> cir = new CallbackInfoReturnable<>("method_1835", true, VANILLA);
        Method handler = DebugHudMixin.class.getDeclaredMethod("addLeftText", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // The empty anonymous subclass only supplies an instance to call the instance handler on.
        handler.invoke(new DebugHudMixin() { }, cir);
        return cir.getReturnValue();
    }

    @Test
    void backroomsSectionShowsTheQueueWarnsWhenFrozenAndStaysAwayWithoutPlayerOrFlag() throws Exception {
        class_310 client = class_310.method_1551();
        // Before a world and a player are set, the handler leaves the text unchanged.
        assertEquals(VANILLA, leftText());

        client.field_1687 = new class_638(ModDimensions.BACKROOMS_LEVEL_KEY);
        client.field_1724 = new class_746(client.field_1687);
        // The entries only need to exist for the count shown, so their fields are null.
        LobbyGenerator.generateQueue.add(new LobbyGenerator.QueuedItem(null, null));
        LobbyGenerator.generateQueue.add(new LobbyGenerator.QueuedItem(null, null));
        List<String> text = leftText();
        // The first refresh after queueing still shows 0 and the second shows 2, so the section
        // lags one refresh behind the queue.
        assertEquals(List.of("Minecraft 1.21.1", "", "§2ETBMC Debug", "Generation queue: 0", "Ticks since last update: 0"), text);
        assertTrue(leftText().contains("Generation queue: 2"));

        // refreshes 2 to 4000 with the queue unchanged
        for (int i = 0; i < 3999; i++) {
            assertFalse(leftText().contains("§4Generation may be frozen"));
        }
        // After the 3999 quiet refreshes above, the very next one adds the warning line.
        assertTrue(leftText().contains("§4Generation may be frozen"));

        // The flag is set directly, not by command. With it off, the world and player no longer
        // matter and the vanilla text comes back.
        ETBMCData.DEBUG_HUD_ENABLED = false;
        assertEquals(VANILLA, leftText());
    }
}
