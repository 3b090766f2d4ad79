/*
 * Places blocks in the overworld with console commands and reads each one back with the block
 * command, comparing the printed state and its properties. The pitfalls test also asks the block
 * directly for its method_9530 shape. Each test uses its own coordinates, so these tests, sharing
 * the one world from start, never touch each other's blocks.
 */
package org.pelsaza.etb_mc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.pelsaza.etb_mc.Console.run;
import static org.pelsaza.etb_mc.Console.state;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.block.custom.BackroomsPitfallsBlock;

/**
 * The mod's blocks as the world calls them, placed by the player in the overworld.
 */
class BlocksTest {
    static class_3218 overworld;

    @BeforeAll
    static void start() {
        overworld = Main.start(false).method_30002();
    }

    /**
     * The block command prints the position, a colon and a space, then the state. Splitting on
     * colon plus space leaves the state text, such as etb_mc:backrooms_wall[is_bottom=false],
     * because the colon inside the id has no space after it.
     */
    static String placed(int x, int y, int z) {
        return run("block " + x + " " + y + " " + z).split(": ")[1].trim();
    }

    @Test
    void pitfallsJoinAlongXAndZAndKnowWhenTheyAreOnTop() {
        BackroomsPitfallsBlock pitfalls = (BackroomsPitfallsBlock) ModBlocks.BACKROOMS_PITFALLS;
        run("place 0 30 0 etb_mc:backrooms_pitfalls");
        // A lone pitfall has neither h nor v set and nothing above it, so is_top is true.
        assertEquals("etb_mc:backrooms_pitfalls[h=false,is_top=true,v=false]", placed(0, 30, 0));
        run("place 1 30 0 etb_mc:backrooms_pitfalls");
        // A neighbour along x sets h on the block already there, not only on the newly placed one.
        assertEquals("etb_mc:backrooms_pitfalls[h=true,is_top=true,v=false]", placed(0, 30, 0));
        assertSame(BackroomsPitfallsBlock.VOXEL_H, pitfalls.method_9530(state(overworld, 0, 30, 0), overworld, new class_2338(0, 30, 0), null));

        run("place 1 30 1 etb_mc:backrooms_pitfalls");
        // Block 1,30,1 touches block 1,30,0 only along z, so it gets v.
        assertEquals("etb_mc:backrooms_pitfalls[h=false,is_top=true,v=true]", placed(1, 30, 1));
        assertSame(BackroomsPitfallsBlock.VOXEL_V, pitfalls.method_9530(state(overworld, 1, 30, 1), overworld, new class_2338(1, 30, 1), null));
        // Block 1,30,0 now has neighbours on both axes, at 0,30,0 and 1,30,1, and its shape is
        // VOXEL_CENTER.
        assertSame(BackroomsPitfallsBlock.VOXEL_CENTER, pitfalls.method_9530(state(overworld, 1, 30, 0), overworld, new class_2338(1, 30, 0), null));

        run("place 0 31 0 etb_mc:backrooms_carpet");
        // Carpet placed above clears is_top, while h stays set.
        assertEquals("etb_mc:backrooms_pitfalls[h=true,is_top=false,v=false]", placed(0, 30, 0));
    }

    @Test
    void wallKnowsWhenCarpetIsBelowIt() {
        run("place 10 31 10 etb_mc:backrooms_wall");
        // Nothing is below yet. Placing carpet underneath updates the wall already standing there,
        // and air turns is_bottom off again.
        assertEquals("etb_mc:backrooms_wall[is_bottom=false]", placed(10, 31, 10));
        run("place 10 30 10 etb_mc:backrooms_carpet");
        assertEquals("etb_mc:backrooms_wall[is_bottom=true]", placed(10, 31, 10));
        run("place 10 30 10 minecraft:air");
        assertEquals("etb_mc:backrooms_wall[is_bottom=false]", placed(10, 31, 10));
    }

    @Test
    void ceilingLightHumsEveryTenTicksUntilReplaced() {
        run("place 20 31 20 etb_mc:backrooms_ceiling_light");
        // Thirty ticks give three sounds, one every ten ticks, each at volume 0.05 and pitch 1.0.
        assertEquals("[sound] etb_mc:backrooms_light_noise volume 0.05 pitch 1.0 x3", run("tick 30").trim());
        run("place 20 31 20 etb_mc:backrooms_ceiling_tile");
        class_2680 tile = state(overworld, 20, 31, 20);
        // The tile replaces the light in its plain default state, and the humming stops with it.
        assertSame(ModBlocks.BACKROOMS_CEILING_TILE.method_9564(), tile);
        assertEquals("", run("tick 30"));
    }
}
