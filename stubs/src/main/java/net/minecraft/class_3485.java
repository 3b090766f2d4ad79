// Stand-in for the game's StructureTemplateManager (intermediary class_3485): makes templates from structure NBT.
package net.minecraft;

public class class_3485 {
    public class_3485() {}

    /** A template holding the compound's `palette` and `blocks`. */
    public class_3499 method_21891(class_2487 nbt) {
        return new class_3499(nbt);
    }
}
