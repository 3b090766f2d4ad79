/*
 * Collects class_6862 block keys under readable names in TagAtlas.Tool. Seven of them are existing
 * class_3481 constants given new names; one is built here from an id.
 */
package org.pelsaza.etb_mc.atlas;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TagAtlas {
    public static class Tool {
        public static final class_6862<class_2248> NEEDS_STONE_TOOL = class_3481.field_33719;
        public static final class_6862<class_2248> NEEDS_IRON_TOOL = class_3481.field_33718;
        public static final class_6862<class_2248> NEEDS_DIAMOND_TOOL = class_3481.field_33717;
        /**
         * Built rather than aliased: the key is created in the class_7924.field_41254 registry
         * from the id with namespace "fabric" and path "needs_tool_level_4".
         */
        public static final class_6862<class_2248> NEEDS_NETHERITE_TOOL = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("fabric", "needs_tool_level_4"));
        public static final class_6862<class_2248> PICKAXE_MINABLE = class_3481.field_33715;
        public static final class_6862<class_2248> AXE_MINABLE = class_3481.field_33713;
        public static final class_6862<class_2248> SHOVEL_MINABLE = class_3481.field_33716;
        public static final class_6862<class_2248> HOE_MINABLE = class_3481.field_33714;
    }
}
