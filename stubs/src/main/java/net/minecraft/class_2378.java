// Stand-in for the game's Registry (intermediary class_2378): ids to values in registration order and back.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Registration is never frozen here, unlike the game's built-in registries.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.method_29177());
        }
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> class_5321.method_29179(key, id));
    }

    /**
     * Unknown ids give null; the game's defaulted block and item registries give air.
     */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_31140(class_5321<T> key) {
        T value = byId.get(key.method_29177());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + this.key.method_29177() + ": " + key.method_29177());
        }
        return value;
    }

    public Set<class_2960> method_10235() {
        return byId.keySet();
    }
}
