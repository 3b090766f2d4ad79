// Stand-in for the game's DimensionOptions (intermediary class_5363): only a type for registry keys here.
package net.minecraft;

public final class class_5363 {
    private class_5363() {
    }
}
