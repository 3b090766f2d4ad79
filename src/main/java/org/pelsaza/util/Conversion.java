/*
 * Static helpers that convert between chunk, grid and block coordinates and format a chunk
 * position as text. Grid coordinates are chunk coordinates times 2, and block coordinates are grid
 * coordinates times 8. So one grid cell spans 8 blocks and a 16-block chunk holds two cells on
 * each axis.
 */
package org.pelsaza.util;

import net.minecraft.class_1923;
import net.minecraft.class_2338;

import org.pelsaza.etb_mc.world.grid.GridPosition;

public class Conversion {

    /**
     * Example: chunk (3, -1) becomes grid (6, -2), and blockPositionFromGridPosition then gives
     * block (48, y, -16).
     */
    public static GridPosition gridPositionFromChunkPosition(class_1923 pos) {return new GridPosition(pos.field_9181 * 2, pos.field_9180 * 2);}

    public static GridPosition gridPositionFromBlockPosition() {
        return null;
    }

    /**
     * The grid Y coordinate becomes the block Z coordinate, and the height comes from the caller.
     */
    public static class_2338 blockPositionFromGridPosition(GridPosition position, int y) {
        return new class_2338(position.getX() * 8, y, position.getY() * 8);
    }

    public static String chunkPosString(class_1923 chunkPos) {
        return "[" + chunkPos.field_9181 + ":" + chunkPos.field_9180 + "]";
    }

    public static class_2338 literalChunkPosToBlockPos(class_1923 chunkPos, int y) {
        return new class_2338(chunkPos.field_9181, y, chunkPos.field_9180);
    }

    /**
     * Copies the coordinates without scaling, unlike blockPositionFromGridPosition.
     */
    public static class_2338 literalGridPosToBlockPos(GridPosition position, int y) {
        return new class_2338(position.getX(), y, position.getY());
    }

}
