// Stand-in for the game's DataGenerator (intermediary class_2403): only the base of Fabric's FabricDataGenerator here.
package net.minecraft;

public class class_2403 {
}
