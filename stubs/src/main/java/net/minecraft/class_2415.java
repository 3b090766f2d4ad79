// Stand-in for the game's BlockMirror (intermediary class_2415): only NONE, the one the mod uses.
package net.minecraft;

public enum class_2415 {
    field_11302
}
