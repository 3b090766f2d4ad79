/*
 * Shared constants: the default states of six class_2246 blocks grouped as WoolColors, and named
 * int permission levels under PermissionLevel.
 */
package org.pelsaza.etb_mc.atlas;

import net.minecraft.class_2246;
import net.minecraft.class_2680;

public final class Constant {
    public static final class WoolColors {
        public static final class_2680 WHITE = class_2246.field_10446.method_9564();
        public static final class_2680 BLACK = class_2246.field_10146.method_9564();
        public static final class_2680 GREEN = class_2246.field_10170.method_9564();
        public static final class_2680 RED = class_2246.field_10314.method_9564();
        public static final class_2680 ORANGE = class_2246.field_10095.method_9564();
        public static final class_2680 YELLOW = class_2246.field_10490.method_9564();
    }

    /**
     * The levels rise in steps of one from EVERYONE = 0 to OWNER = 4, so a comparison such as
     * level >= OPERATORS admits levels 1 through 4.
     */
    public static final class PermissionLevel {
        public static final int EVERYONE = 0,
                OPERATORS = 1,
                FULL_OPS = 2,
                SENIOR_OPS = 3,
                OWNER = 4;
    }
}
