/*
 * A one-by-one grid cell that, when generated, draws the debug outline and then places its
 * structure template with no height offset. generateDebugWall reads the eight flags of a
 * GridPathGeneration and writes RED_WOOL at the matching edge and corner positions of the cell.
 * This marks which sides are open or closed.
 */
package org.pelsaza.etb_mc.world.grid.structures;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.world.grid.GridGeneratable;
import org.pelsaza.etb_mc.world.grid.GridPosition;
import org.pelsaza.etb_mc.world.grid.GridSize;
import org.jetbrains.annotations.Nullable;

public class GridPath extends GridGeneratable {
    public GridPathGeneration generation;

    /**
     * The size is always 1x1 whatever the caller wants. The structure id may be null.
     */
    public GridPath(@Nullable class_2960 structure, float weight) {
        this.structure = structure;
        this.size = new GridSize(1, 1);
        this.WEIGHT = weight;
    }

    @Override
    public void generate(class_1937 world, GridPosition origin) {
//        Debug Generation
        generateDebug(world, origin, size);
        // A height offset of 0 places the template at the level placeStructure uses as its base,
        // unlike the structure classes, which pass their own offset.
        placeStructure(origin, this.structureTemplate, world, 0);
    }


    /**
     * Every block is relative to origin.blockPosition(33). x and z are each taken from 0, 3 or 7:
     * left is x 0, right is x 7, bottom is z 0, top is z 7, and center is 3. For example,
     * CENTER_RIGHT lands at offset (7, 0, 3) and TOP_LEFT at (0, 0, 7). Each set flag writes one
     * block independently, so any mix of the eight can appear.
     */
    private void generateDebugWall(class_1937 world, GridPosition origin, GridPathGeneration generation) {
        if (generation.get(GridPathGeneration.BOTTOM_LEFT)) {
            world.method_8501(origin.blockPosition(33).method_10069(0, 0, 0), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.CENTER_LEFT)) {
            world.method_8501(origin.blockPosition(33).method_10069(0, 0, 3), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.TOP_LEFT)) {
            world.method_8501(origin.blockPosition(33).method_10069(0, 0, 7), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.TOP_CENTER)) {
            world.method_8501(origin.blockPosition(33).method_10069(3, 0, 7), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.TOP_RIGHT)) {
            world.method_8501(origin.blockPosition(33).method_10069(7, 0, 7), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.CENTER_RIGHT)) {
            world.method_8501(origin.blockPosition(33).method_10069(7, 0, 3), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.BOTTOM_RIGHT)) {
            world.method_8501(origin.blockPosition(33).method_10069(7, 0, 0), ETBMCData.BlockStates.RED_WOOL);
        }
        if (generation.get(GridPathGeneration.BOTTOM_CENTER)) {
            world.method_8501(origin.blockPosition(33).method_10069(3, 0, 0), ETBMCData.BlockStates.RED_WOOL);
        }
    }
}
