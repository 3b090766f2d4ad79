/*
 * Checks that loading a backrooms chunk queues lobby generation instead of filling the chunk at
 * once. The same chunk in the poolrooms and in the server's method_30002 world queues nothing. One
 * tick then fills the 16 by 16 area with carpet at y 16, ceiling tiles or lights at y 21, and some
 * marked walls at y 17.
 */
package org.pelsaza.etb_mc.world.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelsaza.etb_mc.Console.state;
import static org.pelsaza.etb_mc.Console.world;

import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.block.custom.BackroomsWallBlock;

class LobbyGeneratorTest {
    @Test
    void backroomsChunksAreQueuedThenFilledAndOtherWorldsAreLeftAlone() {
        Main.start(false);
        class_3218 backrooms = world("etb_mc:backrooms");
        // The count is relative, because the queue is static and earlier tests may have left
        // entries in it.
        int queued = LobbyGenerator.generateQueue.size();

        // Chunk 5,5 covers blocks 80 to 95 on x and z, which is 5 times 16 plus 0 to 15.
        backrooms.method_8497(5, 5);
        world("etb_mc:poolrooms").method_8497(5, 5);
        Main.server.method_30002().method_8497(5, 5);
        // Of the three calls, only the backrooms one adds an entry.
        assertEquals(queued + 1, LobbyGenerator.generateQueue.size());
        // Before any tick the spot is still unchanged, so filling waits for the queue.
        assertTrue(state(backrooms, 80, 16, 80).method_27852(net.minecraft.class_2246.field_10124));

        // A single tick is enough to fill this chunk.
        Main.tick(1);
        int walls = 0;
        for (int x = 80; x < 96; x++) {
            for (int z = 80; z < 96; z++) {
                assertTrue(state(backrooms, x, 16, z).method_27852(ModBlocks.BACKROOMS_CARPET));
                class_2680 ceiling = state(backrooms, x, 21, z);
                assertTrue(ceiling.method_27852(ModBlocks.BACKROOMS_CEILING_TILE) || ceiling.method_27852(ModBlocks.BACKROOMS_CEILING_LIGHT));
                class_2680 wall = state(backrooms, x, 17, z);
                // a wall crossing another sets that block again in its default state, unmarked
                if (wall.method_27852(ModBlocks.BACKROOMS_WALL) && wall.method_11654(BackroomsWallBlock.IS_BOTTOM)) {
                    walls++;
                }
            }
        }
        // At least one wall block must keep its marked bottom state.
        assertTrue(walls > 0);
        // Exact light and tile positions are asserted, so the lobby layout must come out the same
        // on every run.
        assertTrue(state(backrooms, 80, 21, 80).method_27852(ModBlocks.BACKROOMS_CEILING_LIGHT));
        assertTrue(state(backrooms, 82, 21, 80).method_27852(ModBlocks.BACKROOMS_CEILING_TILE));
        assertTrue(state(world("etb_mc:poolrooms"), 80, 16, 80).method_27852(net.minecraft.class_2246.field_10124));
        assertTrue(state(Main.server.method_30002(), 80, 16, 80).method_27852(net.minecraft.class_2246.field_10124));
    }
}
