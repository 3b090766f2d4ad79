// Stand-in for the game's NbtCompound (intermediary class_2487): named tags read from an NBT file, kept as plain Java values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values: Byte, Short, Integer, Long, Float, Double, byte[], String, List (of such values),
 * class_2487, int[], long[]. Getters give the game's defaults (0, "", empty) when a tag is absent
 * or of another type; they are package-private, for the structure template.
 */
public class class_2487 {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    void put(String key, Object value) { tags.put(key, value); }

    boolean contains(String key) { return tags.containsKey(key); }

    int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }

    String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }

    class_2487 getCompound(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }

    List<?> getList(String key) { return tags.get(key) instanceof List<?> l ? l : List.of(); }

    Iterable<String> getKeys() { return tags.keySet(); }
}
