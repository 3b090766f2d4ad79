// Stand-in for the game's Models (intermediary class_4943): the vanilla model the mod names.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    /** Models.GENERATED: parent minecraft:item/generated, needs layer0. */
    public static final class_4942 field_22938 = new class_4942(
            Optional.of(class_2960.method_60655("minecraft", "item/generated")), Optional.empty(), class_4945.LAYER0);

    private class_4943() {
    }
}
