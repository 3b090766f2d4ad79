/*
 * Places copies of its parent's template in a grid that is stacking.width copies wide and
 * stacking.height copies high. Each copy is moved by one whole size from the last. claim and the
 * debug outline both use the combined footprint size.multiply(stacking).
 */
package org.pelsaza.etb_mc.world.grid.structures;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.pelsaza.etb_mc.world.grid.GridBuffer;
import org.pelsaza.etb_mc.world.grid.GridPosition;
import org.pelsaza.etb_mc.world.grid.GridSize;
import org.jetbrains.annotations.Nullable;

public class GridStackingStructure extends GridStructure{

    public GridSize stacking;
    public GridStackingStructure(@Nullable class_2960 structure, GridSize size, GridSize stacking, int structureHeightOffset, float weight) {
        super(structure, size, structureHeightOffset, weight);
        this.stacking = stacking;
    }

    @Override
    public void generate(class_1937 world, GridPosition origin) {
        generateDebug(world, origin, this.size.multiply(this.stacking));
        // The copy at column ix and row iy sits at origin plus (ix * width, iy * height). With
        // size 2x1 and stacking 3x2, copies land at x 0, 2 and 4 on rows 0 and 1.
        for (int ix = 0; ix < this.stacking.getWidth(); ix++) {
            for (int iy = 0; iy < this.stacking.getHeight(); iy++) {
                placeStructure(
                        origin.add(ix * this.size.getWidth(), iy * this.size.getHeight()),
                        this.structureTemplate,
                        world,
                        this.structureHeightOffset
                );
            }
        }
    }
    /**
     * Claims the whole stacked footprint in one call and returns the buffer's result.
     */
    @Override
    public boolean claim(GridBuffer buffer, GridPosition origin) {
        return buffer.claimArea(origin, this.size.multiply(this.stacking));
    }
}
