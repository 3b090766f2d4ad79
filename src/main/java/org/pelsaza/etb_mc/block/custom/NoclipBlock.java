/*
 * A BackroomsBlock with no behaviour of its own; the settings passed in by the caller are all that
 * set it apart.
 */
package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_4970;

public class NoclipBlock extends BackroomsBlock {
    public NoclipBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
