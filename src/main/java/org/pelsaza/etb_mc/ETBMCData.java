package org.pelsaza.etb_mc;

import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class ETBMCData {
    public static class BlockStates {
        public static final class_2680 GREEN_WOOL = class_2246.field_10170.method_9564();
        public static final class_2680 ORANGE_WOOL = class_2246.field_10095.method_9564();
        public static final class_2680 YELLOW_WOOL = class_2246.field_10490.method_9564();
        public static final class_2680 RED_WOOL = class_2246.field_10314.method_9564();
    }

    /**
     * Left false until ETBMCClient or ETBMCServer assigns it during startup.
     */
    public static boolean IS_DEDICATED_SERVER;
    /**
     * ShowcaseHiddenBlock and ShowcaseOnlyBlock read this flag to change how their faces are
     * culled.
     */
    public static boolean SHOWCASE_ENABLED = false; //Used to show off certain things!
    /**
     * DebugHudMixin adds its ETBMC section to the debug screen only while this is on; /etb_mc
     * debug_hud switches it.
     */
    public static boolean DEBUG_HUD_ENABLED = true;
}
