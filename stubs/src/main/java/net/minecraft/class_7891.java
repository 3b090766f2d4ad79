// Stand-in for the game's Registerable (intermediary class_7891): what a registry bootstrap registers its values into.
package net.minecraft;

public interface class_7891<T> {
    /** Registerable.register(key, value): registers value under key and returns its reference. */
    class_6880.class_6883<T> method_46838(class_5321<T> key, T value);
}
