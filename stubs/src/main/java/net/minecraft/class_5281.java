// Stand-in for the game's StructureWorldAccess (intermediary class_5281): gives the world's seed.
package net.minecraft;

public interface class_5281 extends class_5425 {
    long method_8412();
}
