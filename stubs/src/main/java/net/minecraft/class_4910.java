// Stand-in for the game's BlockStateModelGenerator (intermediary class_4910): handed to the mod, which generates no block states.
package net.minecraft;

public class class_4910 {
}
