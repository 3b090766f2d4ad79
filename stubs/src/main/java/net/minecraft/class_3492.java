// Stand-in for the game's StructurePlacementData (intermediary class_3492): rotation and mirror, both NONE by default.
package net.minecraft;

public class class_3492 {
    private class_2470 rotation = class_2470.field_11467;
    private class_2415 mirror = class_2415.field_11302;

    public class_3492() {}

    public class_3492 method_15123(class_2470 rotation) { this.rotation = rotation; return this; }

    public class_3492 method_15125(class_2415 mirror) { this.mirror = mirror; return this; }
}
