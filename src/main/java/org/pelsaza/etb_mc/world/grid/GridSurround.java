/*
 * Bundles the eight entries that border one grid cell so that a caller can inspect the whole
 * neighbourhood at once. The constructor sets every field once, and the public final fields never
 * change afterwards.
 */
package org.pelsaza.etb_mc.world.grid;

/**
 * The eight neighbours of a grid cell, clockwise from the top-left; a missing cell is null.
 */
public final class GridSurround {
    public final GridGenerator.GeneratableEntry topLeft;
    public final GridGenerator.GeneratableEntry top;
    public final GridGenerator.GeneratableEntry topRight;
    public final GridGenerator.GeneratableEntry right;
    public final GridGenerator.GeneratableEntry bottomRight;
    public final GridGenerator.GeneratableEntry bottom;
    public final GridGenerator.GeneratableEntry bottomLeft;
    public final GridGenerator.GeneratableEntry left;

    /**
     * Arguments run in the same clockwise order as the fields, from top-left round to left.
     * Swapping two of them still compiles, since all eight share one type, but it mirrors the
     * neighbourhood.
     */
    public GridSurround(
        GridGenerator.GeneratableEntry topLeft,
        GridGenerator.GeneratableEntry top,
        GridGenerator.GeneratableEntry topRight,
        GridGenerator.GeneratableEntry right,
        GridGenerator.GeneratableEntry bottomRight,
        GridGenerator.GeneratableEntry bottom,
        GridGenerator.GeneratableEntry bottomLeft,
        GridGenerator.GeneratableEntry left
    ) {
        this.topLeft = topLeft;
        this.top = top;
        this.topRight = topRight;
        this.right = right;
        this.bottomRight = bottomRight;
        this.bottom = bottom;
        this.bottomLeft = bottomLeft;
        this.left = left;
    }
}
