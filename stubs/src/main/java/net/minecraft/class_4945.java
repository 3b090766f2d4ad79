// Stand-in for the game's TextureKey (intermediary class_4945): a named texture slot of a model.
package net.minecraft;

public final class class_4945 {
    /** TextureKey.SIDE: "side". */
    public static final class_4945 field_23018 = new class_4945("side");
    /** TextureKey.BOTTOM: "bottom". */
    public static final class_4945 field_23014 = new class_4945("bottom");
    /** TextureKey.LAYER0, "layer0" (field name not used by the mod, so not public here). */
    static final class_4945 LAYER0 = new class_4945("layer0");

    final String name;

    private class_4945(String name) {
        this.name = name;
    }
}
