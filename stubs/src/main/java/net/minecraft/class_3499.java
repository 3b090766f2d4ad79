// Stand-in for the game's StructureTemplate (intermediary class_3499): blocks at offsets, set into a world unrotated.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3499 {
    private final List<class_2338> offsets = new ArrayList<>();
    private final List<class_2680> states = new ArrayList<>();

    /** Reads `palette` (Name, Properties) and `blocks` (pos [x,y,z], state = palette index). */
    class_3499(class_2487 nbt) {
        List<class_2680> palette = new ArrayList<>();
        for (Object entry : nbt.getList("palette")) palette.add(toState((class_2487) entry));
        for (Object entry : nbt.getList("blocks")) {
            class_2487 block = (class_2487) entry;
            List<?> pos = block.getList("pos");
            offsets.add(new class_2338(intAt(pos, 0), intAt(pos, 1), intAt(pos, 2)));
            states.add(palette.get(block.getInt("state")));
        }
    }

    /**
     * Sets each block at pos plus its offset with the given flags; the pivot is unused as the
     * rotation is always NONE. False when the template has no blocks.
     */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        if (states.isEmpty()) return false;
        // placementData and random are ignored here, unlike the game, which rotates and mirrors
        // each block by them.
        for (int i = 0; i < states.size(); i++) {
            class_2338 o = offsets.get(i);
            world.method_8652(pos.method_10069(o.method_10263(), o.method_10264(), o.method_10260()), states.get(i), flags);
        }
        return true;
    }

    /** Unknown properties and unreadable values are skipped; a missing name is air. */
    private static class_2680 toState(class_2487 entry) {
        String name = entry.contains("Name") ? entry.getString("Name") : "minecraft:air";
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(name));
        class_2680 state = block.method_9564();
        class_2487 properties = entry.getCompound("Properties");
        for (String key : properties.getKeys()) {
            class_2769<?> property = block.method_9595().method_11663(key);
            if (property != null) state = with(state, property, properties.getString(key));
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
    }

    private static int intAt(List<?> list, int i) {
        return i < list.size() && list.get(i) instanceof Number n ? n.intValue() : 0;
    }
}
