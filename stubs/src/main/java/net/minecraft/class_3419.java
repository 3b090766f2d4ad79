// Stand-in for the game's SoundCategory (intermediary class_3419): the category the mod plays its sounds in.
package net.minecraft;

public enum class_3419 {
    field_15245
}
