/*
 * A structure whose footprint is a list of cell offsets from its origin instead of a rectangle.
 * claim marks each of those cells in a GridBuffer. generate draws the debug outline and then
 * places the template raised by structureHeightOffset.
 */
package org.pelsaza.etb_mc.world.grid.structures;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.pelsaza.etb_mc.world.grid.GridBuffer;
import org.pelsaza.etb_mc.world.grid.GridGeneratable;
import org.pelsaza.etb_mc.world.grid.GridPosition;
import org.pelsaza.etb_mc.world.grid.GridSize;
import org.jetbrains.annotations.Nullable;

public class GridShapeStructure extends GridGeneratable {

    public final int structureHeightOffset;
    public final GridPosition[] shape;

    public GridShapeStructure(@Nullable class_2960 structure, GridPosition[] shape, int structureHeightOffset, float weight) {
        this.structure = structure;
        // The size is 0x0 because the footprint comes from shape instead.
        this.size = new GridSize(0, 0);
        this.shape = shape;
        this.WEIGHT = weight;
        this.structureHeightOffset = structureHeightOffset;
    }

    /**
     * Offsets are checked and claimed one at a time. When it meets an already claimed cell, it
     * returns false, and cells claimed before that point stay claimed. For example, with shape
     * {(0,0),(1,0)} and (1,0) already taken, (0,0) is claimed and then false is returned.
     */
    @Override
    public boolean claim(GridBuffer buffer, GridPosition origin) {
        for (GridPosition offset : shape) {
            if (buffer.isClaimed(origin.add(offset))) {
                return false;
            } else {
                buffer.claimAt(origin.add(offset));
            }
        }
        return true;
    }

    @Override
    public void generate(class_1937 world, GridPosition origin) {
        generateDebug(world, origin, this.size);
        placeStructure(origin, this.structureTemplate, world, this.structureHeightOffset);
    }
}
