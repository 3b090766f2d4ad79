// Stand-in for the game's DimensionTypes (intermediary class_7134): the id of the overworld's dimension effects.
package net.minecraft;

public class class_7134 {
    /** DimensionTypes.OVERWORLD_ID: minecraft:overworld. */
    public static final class_2960 field_37670 = class_2960.method_60655("minecraft", "overworld");

    private class_7134() {
    }
}
