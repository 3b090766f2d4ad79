/*
 * Holds eight boolean flags, one for each edge position of a grid cell. The position constants
 * serve as indices into the array: they run up the left side, across the top, down the right side
 * and end at the bottom center.
 */
package org.pelsaza.etb_mc.world.grid.structures;

import net.minecraft.class_5819;

public class GridPathGeneration {
    public boolean[] generationValues;

    public final static int
            BOTTOM_LEFT = 0,
            CENTER_LEFT = 1,
            TOP_LEFT = 2,
            TOP_CENTER = 3,
            TOP_RIGHT = 4,
            CENTER_RIGHT = 5,
            BOTTOM_RIGHT = 6,
            BOTTOM_CENTER = 7;

    /**
     * Keeps the caller's array itself, so later changes to that array show through get.
     */
    public GridPathGeneration(boolean[] values) {
        this.generationValues = values;
    }

    /**
     * Draws the eight booleans in index order, so element i belongs to the position constant with
     * value i.
     */
    public static GridPathGeneration random(class_5819 random) {
        return new GridPathGeneration(new boolean[]{random.method_43056(), random.method_43056(), random.method_43056(), random.method_43056(), random.method_43056(), random.method_43056(), random.method_43056(), random.method_43056()});
    }

    /**
     * An index outside the array's bounds throws ArrayIndexOutOfBoundsException.
     */
    public boolean get(int at) {
        return generationValues[at];
    }

}
