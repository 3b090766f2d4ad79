// Stand-in for the game's BlockRotation (intermediary class_2470): only NONE, the one the mod uses.
package net.minecraft;

public enum class_2470 {
    field_11467
}
