package org.pelsaza.etb_mc.world.grid;

/**
 * Size of a grid area in cells, where one cell spans 8 blocks on x and z.
 */
public final class GridSize {
    private final int width;
    private final int height;

    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getArea() {
        return width * height;
    }

    /**
     * Integer halves, so 4x4 gives 2x2.
     */
    public GridSize half() {
        // An odd axis rounds down, so 3x5 gives 1x2 and 1x1 gives 0x0.
        return new GridSize(width / 2, height / 2);
    }

    /**
     * Multiplies each axis, so 2x1 times 3x2 gives 6x2.
     */
    public GridSize multiply(GridSize other) {
        return new GridSize(width * other.width, height * other.height);
    }

    /**
     * One cell is 8 blocks, so a width of 3 gives 24 blocks on x.
     */
    public int blockX() {
        return width * 8;
    }

    /**
     * Height maps to z, not y: a height of 2 gives 16 blocks on z.
     */
    public int blockZ() {
        return height * 8;
    }

    @Override
    public String toString() {
        return "[" + width + ":" + height + "]";
    }
}
