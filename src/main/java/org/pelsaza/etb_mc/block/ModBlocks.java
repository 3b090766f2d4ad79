/*
 * Creates every block of the mod and registers each one with a block item of the same name. All
 * the work happens in the static initializer, which builds each block from a shared or freshly
 * made settings object and assigns the final fields in order. register only logs, but calling it
 * loads the class and so runs that initializer before it returns. Some blocks copy settings from
 * blocks made earlier, so the order of the initializer's sections matters.
 */
package org.pelsaza.etb_mc.block;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.block.custom.BackroomsBlock;
import org.pelsaza.etb_mc.block.custom.BackroomsPitfallsBlock;
import org.pelsaza.etb_mc.block.custom.BackroomsWallBlock;
import org.pelsaza.etb_mc.block.custom.NoclipBlock;
import org.pelsaza.etb_mc.block.custom.NoiseBlock;
import org.pelsaza.etb_mc.sound.ModSounds;
import org.pelsaza.etb_mc.sound.SoundSettings;
import org.pelsaza.util.TimeTick;

public class ModBlocks {
    /**
     * Settings presets reused by several blocks; BACKROOMS_STONE_BLOCK is handed as the same
     * object to both the ceiling tile and the poolrooms tiles.
     */
    public static class Settings {
        public static final class_4970.class_2251 BACKROOMS_STONE_BLOCK = class_4970.class_2251.method_9637()
                .method_9626(class_2246.field_10360.method_9564().method_26231())
                .method_9629(4f, 6f)
                .method_31710(class_3620.field_15986)
                .method_29292();
        public static final class_4970.class_2251 BACKROOMS_WOODEN_BLOCK = class_4970.class_2251.method_9637()
                .method_9626(class_2246.field_10161.method_9564().method_26231())
                .method_9629(2f, 3f)
                .method_31710(class_3620.field_15986)
                .method_29292();
        /**
         * Matches the stone preset except that method_9629 gets 2f, 3f where the stone preset has
         * 4f, 6f, and method_9631 gets a lambda that returns 15 for every state.
         */
        public static final class_4970.class_2251 LIGHT_BLOCK = class_4970.class_2251.method_9637()
                .method_9626(class_2246.field_10360.method_9564().method_26231())
                .method_9629(2f, 3f)
                .method_31710(class_3620.field_15986)
                .method_29292()
                .method_9631(state -> 15);

        /**
         * Builds new settings from an existing block through method_9630, so the source block must
         * already be assigned when this is called.
         */
        public static class_4970.class_2251 copy(class_4970 of) {
            return class_4970.class_2251.method_9630(of);
        }
    }
    /**
     * One item settings object is shared by every block item made in registerBlockItem.
     */
    private static final class_1792.class_1793 ITEM_SETTINGS = new class_1792.class_1793();
    public static final class_2248 BACKROOMS_WALL;
    public static final class_2248 BACKROOMS_CARPET;
    public static final class_2248 BACKROOMS_PITFALLS;
    public static final class_2248 BACKROOMS_CEILING_TILE;
    public static final class_2248 BACKROOMS_CEILING_LIGHT;
    public static final class_2248 NOCLIP_BLOCK;
    public static final class_2248 POOLROOMS_TILES;

    /**
     * Any call to a static method loads this class and runs the static block below if it has not
     * run yet, so the blocks are registered by the time this log line is reached.
     */
    public static void register() {
        ETBMC.LOGGER.info("Registering blocks for " + ETBMC.MOD_ID);
    }

    /**
     * Registers the block item first and then the block, both under ETBMC.getId(name). The value
     * method_10230 returns is stored in the matching final field.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, ETBMC.getId(name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, ETBMC.getId(name), new class_1747(block, ITEM_SETTINGS));
    }

    static {
        {
            class_4970.class_2251 settings = Settings.BACKROOMS_WOODEN_BLOCK;
            BACKROOMS_WALL = registerBlock("backrooms_wall", new BackroomsWallBlock(settings));
        }
        {
            class_4970.class_2251 settings = class_4970.class_2251.method_9637()
                    .method_9626(class_2246.field_10446.method_9564().method_26231())
                    .method_9632(1.0f)
                    .method_31710(class_3620.field_15986);
            BACKROOMS_CARPET = registerBlock("backrooms_carpet", new BackroomsBlock(settings));
        }
        {
            // Reads BACKROOMS_CARPET, so this section must stay after the carpet section above.
            class_4970.class_2251 settings = Settings.copy(BACKROOMS_CARPET);
            BACKROOMS_PITFALLS = registerBlock("backrooms_pitfalls", new BackroomsPitfallsBlock(settings));
        }
        {
            class_4970.class_2251 settings = Settings.BACKROOMS_STONE_BLOCK;
            BACKROOMS_CEILING_TILE = registerBlock("backrooms_ceiling_tile", new BackroomsBlock(settings));
        }
        {
            class_4970.class_2251 settings = Settings.LIGHT_BLOCK;
            // The ceiling light plays ModSounds.BACKROOMS_LIGHT_NOISE through NoiseBlock, with its
            // repeat interval taken from TimeTick.create().ticks(10) and its volume set to 0.05f.
            BACKROOMS_CEILING_LIGHT = registerBlock("backrooms_ceiling_light", new NoiseBlock(ModSounds.BACKROOMS_LIGHT_NOISE, TimeTick.create().ticks(10), SoundSettings.create().volume(0.05f), settings));
        }
        {
            // Calls method_9634 on a fresh copy of the ceiling tile's settings, so
            // BACKROOMS_STONE_BLOCK itself is left unchanged.
            class_4970.class_2251 settings = Settings.copy(BACKROOMS_CEILING_TILE).method_9634();
            NOCLIP_BLOCK = registerBlock("noclip_block", new NoclipBlock(settings));
        }
        {
            class_4970.class_2251 settings = Settings.BACKROOMS_STONE_BLOCK;
            POOLROOMS_TILES = registerBlock("poolrooms_tiles", new BackroomsBlock(settings));
        }

    }
}
