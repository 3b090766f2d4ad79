package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Base block of the mod; the custom blocks extend it and call up to the game's hooks through it.
 */
public class BackroomsBlock extends class_2248 {
    /**
     * The settings go straight to the game's block; this class adds no state or behaviour of its
     * own.
     */
    public BackroomsBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
