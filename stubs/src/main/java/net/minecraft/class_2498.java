// Stand-in for the game's BlockSoundGroup (intermediary class_2498): only handed from a vanilla block's state to the mod's settings.
package net.minecraft;

public class class_2498 {
}
