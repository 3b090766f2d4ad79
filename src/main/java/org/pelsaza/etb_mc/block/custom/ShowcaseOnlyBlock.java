/*
 * Behaves like BackroomsBlock except in method_9522, which the showcase flag can override the
 * opposite way to ShowcaseHiddenBlock.
 */
package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.pelsaza.etb_mc.ETBMCData;

public class ShowcaseOnlyBlock extends BackroomsBlock {
    public ShowcaseOnlyBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // SHOWCASE_ENABLED is read on every call, so while it is on, method_9522 answers false for
        // every state pair and direction; once it is off, the superclass decides again.
        if(ETBMCData.SHOWCASE_ENABLED) return false;
        return super.method_9522(state, stateFrom, direction);
    }
}
