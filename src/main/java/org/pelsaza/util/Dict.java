package org.pelsaza.util;

import java.util.HashMap;

/**
 * Name to value registry; unlike Map.put, put hands back the value it was given.
 */
public class Dict<K, V> {
    private final HashMap<K, V> entries = new HashMap<>();

    /**
     * A repeated key silently replaces the earlier value.
     */
    public V put(K key, V value) {
        entries.put(key, value);
        return value;
    }

    /**
     * Gives null for a key that was never put.
     */
    public V get(K key) {
        return entries.get(key);
    }
}
