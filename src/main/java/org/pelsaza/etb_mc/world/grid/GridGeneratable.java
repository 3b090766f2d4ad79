/*
 * Base type for anything placed on the grid. It carries a cell size (1 by 1 unless changed), a
 * selection weight and a structure template. GridBuffer.push calls claim, which reserves the
 * size-shaped area through claimArea. GridGenerator later calls generate, which does nothing here
 * and is overridden by subclasses. Static helpers place debug wool markers and a structure
 * template at a grid position.
 */
package org.pelsaza.etb_mc.world.grid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_5425;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.ETBMCData;
import org.joml.Vector2i;

public abstract class GridGeneratable {
    public GridSize size = new GridSize(1, 1);
    public class_2960 structure;
    public class_3499 structureTemplate;

    public void setTemplate(class_3499 template) {
        this.structureTemplate = template;
    }

    public float WEIGHT;
    /**
     * Read by GridBuffer.collectClaims; nothing in this class adds to it.
     */
    public ArrayList<ClaimedGrid> personalClaims = new ArrayList<>();

    /**
     * Returns this so the weight can be set inside a chained expression.
     */
    public GridGeneratable setWeight(float weight) {
        WEIGHT = weight;
        return this;
    }
    /**
     * Scales the raw weight by the area: a weight of 2 with an area of 6 gives 12. GridGenerator's
     * 0 to 100 check applies to this product.
     */
    public float getWeight() {
        return WEIGHT * size.getArea();
    }

    public Class<? extends GridGeneratable> getRaw() {
        return getClass();
    }

    public void generate(class_1937 world, GridPosition origin) {

    }

    /**
     * Subclasses may override this to claim a different area; returning false makes the push fail.
     */
    public boolean claim(GridBuffer buffer, GridPosition origin) {
        return buffer.claimArea(origin, size);
    }

    /**
     * Plain pair holder used to list the debug marker offsets together with their block states.
     */
    private static class Container<T, K> {
        private T t;
        private K k;
        public Container(T t, K k) {
            this.t = t;
            this.k = k;
        }
        public T getT() { return t; }
        public K getK() { return k; }
    }

    private static Container<Vector2i, class_2680> offset(int x, int y, class_2680 state) {
        return new Container<>(new Vector2i(x, y), state);
    }

    /**
     * Places eight wool markers at height 48. Green goes at (0,0), (1,0), (0,1), (blockX-2,1) and
     * (1,blockZ-2), and orange at (blockX-1,blockZ-1) and its two neighbours inside the area. Each
     * offset's x and y go to the first and third offset arguments.
     */
    public static void generateDebug(class_1937 world, GridPosition origin, GridSize size) {
        int height = 48;
        List<Container<Vector2i, class_2680>> offsets = List.of(
            offset(0,               0, ETBMCData.BlockStates.GREEN_WOOL),
            offset(1,               0, ETBMCData.BlockStates.GREEN_WOOL),
            offset(0,               1, ETBMCData.BlockStates.GREEN_WOOL),
            offset(size.blockX() - 2,        1, ETBMCData.BlockStates.GREEN_WOOL),
            offset(1,        size.blockZ() - 2, ETBMCData.BlockStates.GREEN_WOOL),
            offset(size.blockX() - 1,        size.blockZ() - 1, ETBMCData.BlockStates.ORANGE_WOOL),
            offset(size.blockX() - 2,        size.blockZ() - 1, ETBMCData.BlockStates.ORANGE_WOOL),
            offset(size.blockX() - 1,        size.blockZ() - 2, ETBMCData.BlockStates.ORANGE_WOOL)
        );

        for (Container<Vector2i, class_2680> entry : offsets) {
            world.method_8501(origin.blockPosition(height).method_10069(entry.getT().x, 0, entry.getT().y), entry.getK());
        }
    }

    /**
     * One shared settings object is reused by every placeStructure call.
     */
    public static final class_3492 placementData = (
        new class_3492()
        .method_15123(class_2470.field_11467)
        .method_15125(class_2415.field_11302)
    );

    /**
     * A null template is logged and nothing is placed. The block position for 16 + up is passed
     * twice, and the cast requires world to be a class_5425.
     */
    public static void placeStructure(GridPosition position, class_3499 template, class_1937 world, int up) {
        if (template == null) {
            ETBMC.LOGGER.error("template is null! very bad");
            return;
        }
        template.method_15172(
                (class_5425) world,
                position.blockPosition(16 + up),
                position.blockPosition(16 + up),
                placementData,
                world.method_8409(),
                3 // notify neighbours and listeners
        );
    }
}
