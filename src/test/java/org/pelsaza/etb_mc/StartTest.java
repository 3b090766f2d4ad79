/*
 * Starts the game once through Main and checks what the mod registered. It checks every block in
 * the etb_mc namespace and its matching block item, two standalone items, the
 * backrooms_light_noise entry, the entries of the etb_mc item group in display order, and that all
 * three commands succeed from a level 4 source.
 */
package org.pelsaza.etb_mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersTheBlocksItemsSoundGroupAndCommands() throws CommandSyntaxException {
        MinecraftServer server = Main.start(false);

        List<String> blocks = new ArrayList<>();
        // The result is compared as a list, so both the set of mod block ids and the order in
        // which the registry's key set yields them must match.
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            // Vanilla ids are skipped; only paths in the mod's namespace are collected and
            // checked.
            if (id.method_12836().equals("etb_mc")) {
                blocks.add(id.method_12832());
                class_1792 item = class_7923.field_41178.method_10223(id);
                // Each mod block needs an item under the same id, and the block's own item lookup
                // must return that very instance, not merely an equal one.
                assertTrue(item instanceof class_1747);
                assertSame(item, class_7923.field_41175.method_10223(id).method_8389());
            }
        }
        assertEquals(List.of("backrooms_wall", "backrooms_carpet", "backrooms_pitfalls", "backrooms_ceiling_tile",
                "backrooms_ceiling_light", "noclip_block", "poolrooms_tiles"), blocks);
        // These items have no block, so the block loop above never visits them and they are
        // checked on their own.
        assertNotNull(class_7923.field_41178.method_10223(ETBMC.getId("wallpaper_item")));
        assertNotNull(class_7923.field_41178.method_10223(ETBMC.getId("capibarra_item")));
        assertNotNull(class_7923.field_41172.method_10223(ETBMC.getId("backrooms_light_noise")));

        class_1761 group = class_7923.field_44687.method_10223(ETBMC.getId("etb_mc"));
        List<String> entries = new ArrayList<>();
        // Each stack is turned back into its item's id path, so the list records display order,
        // with wallpaper_item placed among the blocks.
        for (class_1799 stack : group.method_45414()) {
            entries.add(class_7923.field_41178.method_10221(stack.method_7909()).method_12832());
        }
        assertEquals(List.of("backrooms_ceiling_tile", "backrooms_ceiling_light", "backrooms_wall", "backrooms_carpet",
                "backrooms_pitfalls", "noclip_block", "wallpaper_item", "poolrooms_tiles"), entries);

        CommandDispatcher<class_2168> dispatcher = server.method_3734().method_9235();
        // Level 4 is above the levels at which CommandsTest finds the commands refused, so no
        // command fails on permission here.
        class_2168 source = new class_2168(server, server.method_30002(), Main.player, 4);
        assertEquals(1, dispatcher.execute("noclip minecraft:overworld", source));
        assertEquals(1, dispatcher.execute("showcase false", source));
        // The flags are static, so this leaves debug_hud on and showcase off for any test run
        // later in the same JVM.
        assertEquals(1, dispatcher.execute("etb_mc debug_hud true", source));
    }
}
