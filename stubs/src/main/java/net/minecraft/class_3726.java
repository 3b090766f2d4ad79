// Stand-in for the game's ShapeContext (intermediary class_3726): only passed to the shape hooks.
package net.minecraft;

public interface class_3726 {
}
