/*
 * Drives the mod's three commands through one shared server. run sends console lines as the
 * player, while asLevel executes through the dispatcher at a chosen permission level to find where
 * each command disappears. All tests share Main.player and the static flags, so the player's world
 * and the flag values carry over from one test method to the next.
 */
package org.pelsaza.etb_mc.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelsaza.etb_mc.Console.run;
import static org.pelsaza.etb_mc.Console.state;
import static org.pelsaza.etb_mc.Console.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Method;

import net.minecraft.class_2168;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.block.custom.ShowcaseHiddenBlock;
import org.pelsaza.etb_mc.block.custom.ShowcaseOnlyBlock;
import org.pelsaza.etb_mc.world.dimension.ModDimensions;

/**
 * The three commands as the player types them, through the launcher's dispatcher.
 */
class CommandsTest {
    /**
     * Set once in start before any test runs and then shared by every test in the class.
     */
    static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start(false);
    }

    /**
     * Builds a fresh source at the given level. A command that level cannot see fails to parse and
     * throws CommandSyntaxException instead of returning a result.
     */
    static int asLevel(int level, String command) throws CommandSyntaxException {
        return server.method_3734().method_9235().execute(command, new class_2168(server, server.method_30002(), Main.player, level));
    }

    @Test
    void noclipMovesThePlayerToTheSpawnHeightOfAWorldThatExists() {
        // Moving to the overworld first makes the backrooms move below a real change, whatever an
        // earlier test left behind.
        run("/noclip minecraft:overworld");
        // The player lands on block centres, x and z 0.5, at height 17, one block above the carpet
        // layer at y 16 that the lobby tests check.
        assertEquals("[moved] etb_mc:backrooms 0.5 17.0 0.5", run("/noclip etb_mc:backrooms").trim());
        assertSame(world("etb_mc:backrooms"), Main.player.method_37908());
        // An id with no world prints nothing and leaves the player where it was.
        assertEquals("", run("/noclip etb_mc:nowhere"));
        assertSame(world("etb_mc:backrooms"), Main.player.method_37908());
    }

    @Test
    void commandsAreMissingBelowTheirPermissionLevel() throws CommandSyntaxException {
        // Noclip is refused at level 1 and accepted at 2. Showcase is still refused at 3, and
        // generate is refused at 1.
        assertThrows(CommandSyntaxException.class, () -> asLevel(1, "noclip minecraft:overworld"));
        assertEquals(1, asLevel(2, "noclip minecraft:overworld"));
        assertThrows(CommandSyntaxException.class, () -> asLevel(3, "showcase true"));
        assertThrows(CommandSyntaxException.class, () -> asLevel(1, "etb_mc generate lobby 0 0"));
    }

    @Test
    void generateLobbyFillsTheChunksAskedForAndRefusesASizeOfZero() {
        // Blocks go into whichever world the player is in at this point, and that depends on which
        // tests ran before.
        class_3218 world = (class_3218) Main.player.method_37908();
        // With no size given, the command fills only chunk 2,3. That chunk starts at block 32,48
        // (2 times 16, 3 times 16), so block 48,64 in chunk 3,4 stays bare.
        run("/etb_mc generate lobby 2 3");
        assertTrue(state(world, 32, 16, 48).method_27852(ModBlocks.BACKROOMS_CARPET));
        // The ceiling sits five blocks above the carpet, at y 21, and the chunk's corner column
        // carries a light.
        assertTrue(state(world, 32, 21, 48).method_27852(ModBlocks.BACKROOMS_CEILING_LIGHT));
        assertFalse(state(world, 48, 16, 64).method_27852(ModBlocks.BACKROOMS_CARPET));

        // A size of 2 by 2 covers chunks 2 to 3 on x and 3 to 4 on z. Block 63,79 (3 times 16 plus
        // 15, 4 times 16 plus 15) is the far corner, and chunk 3,4 now has carpet.
        run("/etb_mc generate lobby 2 3 2 2");
        assertTrue(state(world, 63, 16, 79).method_27852(ModBlocks.BACKROOMS_CARPET));
        assertTrue(state(world, 48, 16, 64).method_27852(ModBlocks.BACKROOMS_CARPET));

        // A size of 0 is rejected by the argument's lower bound of 1 before anything runs, so
        // chunk 5,5 at block 80,80 gets no carpet.
        assertTrue(run("/etb_mc generate lobby 5 5 0 0").startsWith("[chat] Integer must not be less than 1, found 0"));
        assertFalse(state(world, 80, 16, 80).method_27852(ModBlocks.BACKROOMS_CARPET));
    }

    @Test
    void debugHudSwitchesTheDebugScreenSection() {
        run("/etb_mc debug_hud false");
        // The command writes straight into the static flag that the debug screen handler reads.
        assertFalse(ETBMCData.DEBUG_HUD_ENABLED);
        run("/etb_mc debug_hud true");
        assertTrue(ETBMCData.DEBUG_HUD_ENABLED);
    }

    @Test
    void backroomsCheckMatchesBothModWorldsAndNotTheOverworld() {
        assertTrue(ModDimensions.isBackroomsDimension(world("etb_mc:backrooms")));
        assertTrue(ModDimensions.isBackroomsDimension(world("etb_mc:poolrooms")));
        assertFalse(ModDimensions.isBackroomsDimension(server.method_30002()));
    }

    @Test
    void showcaseTellsThePlayerAndSwitchesHowShowcaseBlocksHideTheirFaces() throws Exception {
        // Both blocks are built only to call the face check and are never placed in the world.
        class_4970.class_2251 settings = class_4970.class_2251.method_9637();
        ShowcaseHiddenBlock hidden = new ShowcaseHiddenBlock(settings);
        ShowcaseOnlyBlock only = new ShowcaseOnlyBlock(settings);

        // The reply is the language entry "Showcase set to %s" with the new value filled in.
        assertEquals("[chat] Showcase set to true", run("/showcase true").trim());
        assertTrue(ETBMCData.SHOWCASE_ENABLED);
        // With showcase on, the hidden-variant block reports its face as invisible and the
        // showcase-only block does not.
        assertTrue(sideInvisible(hidden));
        assertFalse(sideInvisible(only));

        assertEquals("[chat] Showcase set to false", run("/showcase false").trim());
        assertFalse(ETBMCData.SHOWCASE_ENABLED);
        assertFalse(sideInvisible(hidden));
    }

    /**
     * method_9522 is looked up where it is declared on class_4970 and opened with reflection.
     * invoke still dispatches to each block's override, and it is asked about the wall's default
     * state against itself for direction field_11033.
     */
    private static boolean sideInvisible(class_4970 block) throws Exception {
        Method check = class_4970.class.getDeclaredMethod("method_9522", class_2680.class, class_2680.class, class_2350.class);
        check.setAccessible(true);
        class_2680 state = ModBlocks.BACKROOMS_WALL.method_9564();
        return (boolean) check.invoke(block, state, state, class_2350.field_11033);
    }
}
