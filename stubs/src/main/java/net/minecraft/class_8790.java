// Stand-in for the game's RecipeExporter (intermediary class_8790): receives generated recipes (the mod adds none).
package net.minecraft;

public interface class_8790 {
}
