// Stand-in for the game's DimensionType (intermediary class_2874): the values a dimension type is made of, checked as the game checks them.
package net.minecraft;

import java.util.OptionalLong;

/**
 * A dimension type. Component names are descriptive (their intermediary names are not used by the mod).
 */
public record class_2874(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultrawarm,
        boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height,
        int logicalHeight, class_6862<class_2248> infiniburn, class_2960 effects, float ambientLight,
        class_7512 monsterSettings) {

    public class_2874 {
        if (height < 16) {
            throw new IllegalStateException("height has to be at least 16");
        } else if (minY + height > 2032) {
            throw new IllegalStateException("min_y + height cannot be higher than: 2032");
        } else if (logicalHeight > height) {
            throw new IllegalStateException("logical_height cannot be higher than height");
        } else if (height % 16 != 0) {
            throw new IllegalStateException("height has to be multiple of 16");
        } else if (minY % 16 != 0) {
            throw new IllegalStateException("min_y has to be a multiple of 16");
        }
    }

    /** Stand-in for the game's DimensionType.MonsterSettings (intermediary class_2874.class_7512). */
    public record class_7512(boolean piglinSafe, boolean hasRaids, class_6017 monsterSpawnLightTest,
            int monsterSpawnBlockLightLimit) {
    }
}
