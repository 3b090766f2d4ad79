/*
 * A full-cube block whose IS_BOTTOM property follows whether the block at pos.method_10087(1) is
 * BACKROOMS_CARPET. Both the first-addition hook and the neighbour-change hook call update, which
 * rewrites the state from the default with a fresh IS_BOTTOM value.
 */
package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

import org.pelsaza.etb_mc.block.ModBlocks;

public class BackroomsWallBlock extends BackroomsBlock {
    public static final class_265 SHAPE = BackroomsWallBlock.method_9541(0, 0, 0, 16, 16, 16);
    /**
     * Starts as false in the default state until update runs.
     */
    public static final class_2746 IS_BOTTOM = class_2746.method_11825("is_bottom");

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(IS_BOTTOM);
    }

    public BackroomsWallBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(IS_BOTTOM, false));
    }

    //-------------------------LOGIC

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        update(world, pos);
        super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // The rewrite done by update leaves this same block in place, so the check keeps update
        // from calling itself again through this path.
        if(!oldState.method_27852(state.method_26204())) { //Only when a different block was here before
            super.method_9615(state, world, pos, oldState, notify);
            update(world, pos);
        }
    }

    /**
     * Rebuilds from method_9564 rather than the current state; IS_BOTTOM is the only property, so
     * nothing else is lost.
     */
    private void update(class_1937 world, class_2338 pos) {
        boolean bottom = isBottom(world, pos);
        world.method_8501(pos, method_9564().method_11657(IS_BOTTOM, bottom));
    }

    private boolean isBottom(class_1937 world, class_2338 pos) {
        return world.method_8320(pos.method_10087(1)).method_27852(ModBlocks.BACKROOMS_CARPET);
    }

    //-------------------------SHAPE

    @Override
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return SHAPE;
    }
}
