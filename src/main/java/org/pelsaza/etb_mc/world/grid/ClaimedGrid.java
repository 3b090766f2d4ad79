/*
 * Zero-sized generatable whose generate does nothing. GridBuffer wraps the shared claim instance
 * through create to fill cells that are only known to have been generated.
 */
package org.pelsaza.etb_mc.world.grid;

import net.minecraft.class_1937;

public final class ClaimedGrid extends GridGeneratable {
    public ClaimedGrid() {
        // A 0 by 0 size leaves claimArea's loops with nothing to claim.
        this.size = new GridSize(0, 0);
    }

    public static final ClaimedGrid claim = new ClaimedGrid();
    public static GridGenerator.GeneratableEntry create(GridPosition position) {
        return new GridGenerator.GeneratableEntry(claim, position);
    }


    public final boolean CLAIM = true;

    @Override
    public void generate(class_1937 world, GridPosition origin) {

    }
}
