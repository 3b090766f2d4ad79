// Stand-in for the game's Registries (intermediary class_7923): the static registries the mod fills.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254, class_2960.method_60654("air"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_5321.method_29180(class_2960.method_60654("item")), class_2960.method_60654("air"));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("sound_event")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.method_29180(class_2960.method_60654("item_group")));

    static {
        // The vanilla blocks register themselves into BLOCK when their holder loads.
        try {
            Class.forName("net.minecraft.class_2246");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
