/*
 * Static helpers that set block states in a server world. They place a single block, a vertical
 * wall along one axis, a horizontal plane, or a full 16 by 16 chunk layer built on plane. Each
 * helper calls block once per position, so one chunk layer makes 256 separate calls.
 */
package org.pelsaza.etb_mc.world.generator;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public abstract class Generate {

    public static void block(class_3218 world, int x, int y, int z, class_2680 state) {
        world.method_8501(new class_2338(x, y, z), state);
    }

    /**
     * dir true runs the wall along x and false along z. Both loops stop before their end value, so
     * wall(x=5, z=3, true, 3, 4, 17) fills x 5 to 7 and y 17 to 20 at z 3. A length or height of 0
     * places nothing.
     */
    public static void wall(class_3218 world, int x, int z, boolean dir, int length, int height, int offset, class_2680 state) {
        if (dir) {
            for (int px = x; px < x + length; px++) {
                for (int y = offset; y < offset + height; y++) {
                    block(world, px, y, z, state);
                }
            }
        } else {
            for (int pz = z; pz < z + length; pz++) {
                for (int y = offset; y < offset + height; y++) {
                    block(world, x, y, pz, state);
                }
            }
        }
    }
    
    /**
     * width counts along x and depth along z from the corner (x, z), all at height offset.
     */
    public static void plane(class_3218 world, int x, int z, int width, int depth, int offset, class_2680 state) {
        for (int px = 0; px < width; px++) {
            for (int pz = 0; pz < depth; pz++) {
                block(world, px + x, offset, pz + z, state);
            }
        }
    }
    
    public static void chunk(class_3218 world, int x, int z, int offset, class_2680 state) {
        // Takes chunk coordinates, so chunk x 2 starts at block x 32.
        plane(world, x * 16, z * 16, 16, 16, offset, state);
    }
}
