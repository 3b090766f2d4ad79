// Stand-in for the game's CommandRegistryAccess (intermediary class_7157): only passed to command registration.
package net.minecraft;

public interface class_7157 {
}
