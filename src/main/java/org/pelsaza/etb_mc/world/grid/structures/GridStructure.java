/*
 * A rectangular structure of a given grid size that places a single template at its origin. The
 * template is shifted vertically by a fixed offset. GridStackingStructure builds on this class and
 * repeats the same template.
 */
package org.pelsaza.etb_mc.world.grid.structures;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.pelsaza.etb_mc.world.grid.GridGeneratable;
import org.pelsaza.etb_mc.world.grid.GridPosition;
import org.pelsaza.etb_mc.world.grid.GridSize;
import org.jetbrains.annotations.Nullable;

public class GridStructure extends GridGeneratable {

    /**
     * Passed to placeStructure on every placement, which sets the template's vertical offset.
     */
    public final int structureHeightOffset;

    public GridStructure(@Nullable class_2960 structure, GridSize size, int structureHeightOffset, float weight) {
        this.structure = structure;
        this.size = size;
        this.WEIGHT = weight;
        this.structureHeightOffset = structureHeightOffset;
    }

    @Override
    public void generate(class_1937 world, GridPosition origin) {
        generateDebug(world, origin, this.size);
        placeStructure(origin, this.structureTemplate, world, this.structureHeightOffset);
    }
}
