/*
 * Defines registry keys for two mod dimensions and registers their dimension types through
 * bootstrapType. Each dimension has three keys: the dimension options key and the world key share
 * one path, while the type key uses a separate path ending in _type. isDimension tests for one
 * exact world key. isBackroomsDimension accepts any world in the mod namespace, so poolrooms
 * passes it as well.
 */
package org.pelsaza.etb_mc.world.dimension;

import java.util.Objects;
import java.util.OptionalLong;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6019;
import net.minecraft.class_7134;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

import org.pelsaza.etb_mc.ETBMC;

public class ModDimensions {
    
    /**
     * Uses the same id as BACKROOMS_LEVEL_KEY below; LobbyGenerator matches generated chunks
     * against that level key.
     */
    public static final class_5321<class_5363> BACKROOMS_KEY = class_5321.method_29179(class_7924.field_41224, ETBMC.getId("backrooms"));
    public static final class_5321<class_1937> BACKROOMS_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223, ETBMC.getId("backrooms"));
    public static final class_5321<class_2874> BACKROOMS_TYPE = class_5321.method_29179(class_7924.field_41241, ETBMC.getId("backrooms_type"));

    public static final class_5321<class_5363> POOLROOMS_KEY = class_5321.method_29179(class_7924.field_41224, ETBMC.getId("poolrooms"));
    public static final class_5321<class_1937> POOLROOMS_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223, ETBMC.getId("poolrooms"));
    public static final class_5321<class_2874> POOLROOMS_TYPE = class_5321.method_29179(class_7924.field_41241, ETBMC.getId("poolrooms_type"));


    /**
     * The two types are identical: fixed time 0, no skylight, and a build range that starts at
     * minY 0 and spans 256 blocks, so y runs from 0 to 255. That range covers the floor at 16, the
     * ceiling at 21 and the marker planes up to 48 that LobbyGenerator places.
     */
    public static void bootstrapType(class_7891<class_2874> context) {
        context.method_46838(BACKROOMS_TYPE, new class_2874(
                OptionalLong.of(0), // fixedTime
                false, // hasSkylight
                false, // hasCeiling
                false, // ultraWarm
                false, // natural
                16.0, // coordinateScale
                true, // bedWorks
                false, // respawnAnchorWorks
                0, // minY
                256, // height
                256, // logicalHeight
                class_3481.field_25588, // infiniburn
                class_7134.field_37670, // effectsLocation
                1f, //  ambientLight
                new class_2874.class_7512(false, false, class_6019.method_35017(0, 0), 0) // monsterSettings
        ));

        context.method_46838(POOLROOMS_TYPE, new class_2874(
                OptionalLong.of(0), // fixedTime
                false, // hasSkylight
                false, // hasCeiling
                false, // ultraWarm
                false, // natural
                16.0, // coordinateScale
                true, // bedWorks
                false, // respawnAnchorWorks
                0, // minY
                256, // height
                256, // logicalHeight
                class_3481.field_25588, // infiniburn
                class_7134.field_37670, // effectsLocation
                1f, //  ambientLight
                new class_2874.class_7512(false, false, class_6019.method_35017(0, 0), 0) // monsterSettings
        ));
    }
    
    public static boolean isDimension(class_1937 world, class_5321<class_1937> key) {
        return world.method_27983().equals(key);
    }

    public static boolean isBackroomsDimension(class_1937 world) {
        // Compares only the namespace of the world id, so every dimension registered under
        // ETBMC.MOD_ID matches, not just the backrooms.
        return Objects.equals(world.method_27983().method_29177().method_12836(), ETBMC.MOD_ID);
    }
}
