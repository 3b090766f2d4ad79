/*
 * A block whose shape joins up with neighbouring pitfall blocks. When it is first added or a
 * neighbour changes, updateState recomputes three boolean properties from the surrounding blocks
 * and writes the new state. Both shape overrides return getVoxelShape(state), so they always
 * agree, and the shape depends only on H and V.
 */
package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.block.ModBlocks;

public class BackroomsPitfallsBlock extends BackroomsBlock {
    /**
     * VOXEL_H spans 0..16 on the first two axes and 6..10 on the third, a strip 4 wide. VOXEL_V is
     * the same strip turned, 6..10 on the first axis and 0..16 on the third. VOXEL_CENTER combines
     * the two through class_259.method_1084.
     */
    public static final class_265 VOXEL_H = BackroomsPitfallsBlock.method_9541(0, 0, 6, 16, 16, 10);
    public static final class_265 VOXEL_V = BackroomsPitfallsBlock.method_9541(6, 0, 0, 10, 16, 16);
    public static final class_265 VOXEL_CENTER = class_259.method_1084(VOXEL_H, VOXEL_V);
    public static final class_2746 H = class_2746.method_11825("h");
    public static final class_2746 V = class_2746.method_11825("v");
    public static final class_2746 IS_TOP = class_2746.method_11825("is_top");


    /**
     * Logs the entity and position on every call, then keeps the superclass behaviour.
     */
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        ETBMC.LOGGER.info("Stepped on pitfalls {} pos {}", entity, pos);
        super.method_9591(world, pos, state, entity);
    }

    public BackroomsPitfallsBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state has H, V and IS_TOP all set to true; updateState replaces all three
        // once it runs.
        method_9590(method_9595().method_11664().method_11657(H, true).method_11657(V, true).method_11657(IS_TOP, true));
    }

    /**
     * H, V and IS_TOP are added here so that the states built in the constructor and in
     * updateState can carry them.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(H);
        builder.method_11667(V);
        builder.method_11667(IS_TOP);
    }

    //-------------------------Logic

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // updateState writes a state of this same block, so this check stops that write from
        // reaching updateState again through this method.
        if(!oldState.method_27852(state.method_26204())) { //Only when a different block was here before
            super.method_9615(state, world, pos, oldState, notify);
            updateState(world, pos);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Recomputes on every neighbour change, before the superclass handles the same call.
        updateState(world, pos);
        super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
    }

    /**
     * Starts from the default state rather than the current one, so all three properties are
     * replaced together. For example, with a pitfall at one position of the first pair and none in
     * the second pair, h = true and v = false.
     */
    public void updateState(class_1937 world, class_2338 pos) {
        boolean h = isH(world, pos);
        boolean v = isV(world, pos);
        boolean top = isTop(world, pos);

        class_2680 newState = method_9564()
                .method_11657(H, h)
                .method_11657(V, v)
                .method_11657(IS_TOP, top);
        world.method_8501(pos, newState);
    }

    private boolean isTop(class_1937 world, class_2338 pos) {
        return world.method_8320(pos.method_10086(1)).method_27852(class_2246.field_10124);
    }

    /**
     * True when either of the positions given by method_10089(1) and method_10088(1) holds
     * BACKROOMS_PITFALLS; isV checks its own pair of positions the same way.
     */
    private boolean isH(class_1937 world, class_2338 pos) {
        return world.method_8320(pos.method_10089(1)).method_27852(ModBlocks.BACKROOMS_PITFALLS)
                || world.method_8320(pos.method_10088(1)).method_27852(ModBlocks.BACKROOMS_PITFALLS);
    }

    private boolean isV(class_1937 world, class_2338 pos) {
        return world.method_8320(pos.method_10076(1)).method_27852(ModBlocks.BACKROOMS_PITFALLS)
                || world.method_8320(pos.method_10077(1)).method_27852(ModBlocks.BACKROOMS_PITFALLS);
    }

    //-------------------------HITBOX

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getVoxelShape(state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getVoxelShape(state);
    }

    /**
     * Both flags set gives VOXEL_CENTER, only v gives VOXEL_V and only h gives VOXEL_H. A block
     * with neither flag set also falls through to VOXEL_CENTER.
     */
    private class_265 getVoxelShape(class_2680 state) {
        boolean h = state.method_11654(H);
        boolean v = state.method_11654(V);

        if(h && v) {
            return VOXEL_CENTER;
        }
        if(v) {
            return VOXEL_V;
        }
        if(h) {
            return VOXEL_H;
        }
        return VOXEL_CENTER;
    }


}
