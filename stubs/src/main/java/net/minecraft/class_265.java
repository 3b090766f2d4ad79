// Stand-in for the game's VoxelShape (intermediary class_265): the boxes it is made of, in block units.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_265 {
    public final List<double[]> boxes = new ArrayList<>();

    public class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        boxes.add(new double[]{minX, minY, minZ, maxX, maxY, maxZ});
    }

    class_265(List<double[]> boxes) {
        this.boxes.addAll(boxes);
    }
}
