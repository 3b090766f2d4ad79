/*
 * Grid coordinates with conversions to and from block positions and a second position type, plus
 * the "[x:y]" text that toString writes and fromString reads.
 */
package org.pelsaza.etb_mc.world.grid;

import net.minecraft.class_1923;
import net.minecraft.class_2338;

import org.pelsaza.etb_mc.ETBMC;

/**
 * Position on the grid, where one cell spans 8 blocks on x and z; add, subtract and multiply
 * return new positions, while the "This" and upscale methods change this one.
 */
public final class GridPosition {
    /**
     * Shared instance, which fromString also returns for blank input; setX, addX, addY and upscale
     * change it in place for every holder.
     */
    public static final GridPosition ZERO = new GridPosition(0,0);

    private int x_pos = 0;
    private int y_pos = 0;

    public GridPosition(int x, int y) {
        x_pos = x;
        y_pos = y;
    }

    public void setX(int x) {
        x_pos = x;
    }

    public void setY(int y) {
        y_pos = y;
    }

    public int getX() {
        return x_pos;
    }

    public int getY() {
        return y_pos;
    }

    public GridPosition add(GridPosition other) {
        return new GridPosition(getX() + other.getX(), getY() + other.getY());
    }

    public GridPosition add(GridSize other) {
        return new GridPosition(getX() + other.getWidth(), getY() + other.getHeight());
    }

    public GridPosition add(int x, int y) {
        return new GridPosition(getX() + x, getY() + y);
    }

    public GridPosition subtract(GridSize other) {
        return new GridPosition(x_pos - other.getWidth(), y_pos - other.getHeight());
    }

    public GridPosition subtract(GridPosition other) {
        return new GridPosition(x_pos - other.x_pos, y_pos - other.y_pos);
    }

    /**
     * True when either coordinate reaches the size: (5, 0) against 4x4 is true, (3, 3) is false.
     */
    public boolean biggerThan(GridSize size) {
        return x_pos >= size.getWidth() || y_pos >= size.getHeight();
    }

    public GridPosition invert() {
        return new GridPosition(-x_pos, -y_pos);
    }

    public GridPosition multiply(int x, int y) {
        return new GridPosition(getX() * x, getY() * y);
    }

    /**
     * Raises each coordinate to at least the given value and returns this; (2, 7).upscale(5, 1)
     * becomes (5, 7).
     */
    public GridPosition upscale(int x, int y) {
        if (x > x_pos) {
            x_pos = x;
        }
        if (y > y_pos) {
            y_pos = y;
        }

        return this;
    }

    public GridPosition addThis(int x, int y) {
        return this.addX(x).addY(y);
    }

    public GridPosition addX(int x) {
        this.x_pos += x;
        return this;
    }

    public GridPosition addY(int y) {
        this.y_pos += y;
        return this;
    }

    /**
     * Grid y becomes the third block coordinate, so cell (2, -3) at height 17 gives (16, 17, -24).
     */
    public class_2338 blockPosition(int y) {
        return new class_2338(getX() * 8, y, getY() * 8);
    }

    public static GridPosition fromChunkPosition(class_1923 pos) {
        // Doubles both fields, the first into x and the second into y; (3, -1) gives [6:-2].
        return new GridPosition(pos.field_9181 * 2, pos.field_9180 * 2);
    }

    public static GridPosition fromBlockPosition(class_2338 pos) {
        // Integer division truncates toward zero, so block x -5 and 5 both land in cell 0, which
        // covers -7 to 7.
        return new GridPosition(pos.method_10263() / 8, pos.method_10260() / 8);
    }

    @Override
    public String toString() {
        return "[" + x_pos + ":" + y_pos + "]";
    }

    public static GridPosition fromString(String s) {
        if (s.isBlank()) {
            ETBMC.LOGGER.warn("Grid position {} is blank", s);
            return ZERO;
        }

        // Drops the first and last character and splits on ":", keeping empty parts, so "[3:-2]"
        // gives (3, -2) and "[:5]" gives (0, 5).
        String[] XY = s.substring(1, s.length()-1).split(":", -1);

        return new GridPosition(
                !XY[0].isBlank() ? Integer.parseInt(XY[0]) : 0,
                !XY[1].isBlank() ? Integer.parseInt(XY[1]) : 0
        );
    }

    /**
     * Sign of each coordinate: (-7, 3) gives (-1, 1).
     */
    public GridPosition normalize() {
        return new GridPosition(
                Integer.compare(this.x_pos, 0),
                Integer.compare(this.y_pos, 0)
        );
    }

    /**
     * For (3, 4), total is 7 and area is 12.
     */
    public int total() {
        return this.x_pos + this.y_pos;
    }

    public int area() {
        return this.x_pos * this.y_pos;
    }
}
