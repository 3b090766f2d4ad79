/*
 * Tracks a rectangle's biggest (bx, by) and lowest (lx, ly) corners, widened by upscale and
 * measured by getWidth and getHeight.
 */
package org.pelsaza.etb_mc.world.grid;

public final class GridPlane {
    private int bx;
    private int by;
    private int lx;
    private int ly;

    public GridPlane(int bx, int by, int lx, int ly) {
        this.bx = bx;
        this.by = by;
        this.lx = lx;
        this.ly = ly;
    }

    public void setBiggest(int x, int y) {
        this.bx = x;
        this.by = y;
    }

    public void setBiggestX(int x) {
        this.bx = x;
    }

    public void setBiggestY(int y) {
        this.by = y;
    }


    public void setLowest(int x, int y) {
        this.lx = x;
        this.ly = y;
    }

    public void setLowestX(int x) {
        this.lx = x;
    }

    public void setLowestY(int y) {
        this.ly = y;
    }

    /**
     * The else-if checks the lowest side only when the biggest was not raised; for example, (3,
     * -2) on an all-zero plane sets bx to 3 and ly to -2.
     */
    public void upscale(GridPosition position) {
        if (position.getX() > this.bx) {
            this.bx = position.getX();
        } else if (position.getX() < this.lx) {
            this.lx = position.getX();
        }

        if (position.getY() > this.by) {
            this.by = position.getY();
        } else if (position.getY() < this.ly) {
            this.ly = position.getY();
        }
    }

    public int getWidth() {
        // Adds absolute values, so lx -2 and bx 3 give 5.
        return Math.abs(lx) + Math.abs(bx);
    }

    public int getHeight() {
        return Math.abs(ly) + Math.abs(by);
    }
}
