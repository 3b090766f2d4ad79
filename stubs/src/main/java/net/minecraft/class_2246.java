// Stand-in for the game's Blocks (intermediary class_2246): the vanilla blocks the mod names, under their vanilla ids.
package net.minecraft;

/**
 * Only the blocks below are registered here, not the game's full list, so other vanilla block ids
 * are missing from the block registry.
 */
public final class class_2246 {
    private static final class_2498 STONE = new class_2498();
    private static final class_2498 WOOD = new class_2498();
    private static final class_2498 WOOL = new class_2498();

    public static final class_2248 field_10124 = register("air", new class_4970.class_2251().method_9634());
    public static final class_2248 field_10360 = register("smooth_stone", class_4970.class_2251.method_9637().method_9626(STONE).method_9629(2f, 6f).method_29292());
    public static final class_2248 field_10161 = register("oak_planks", class_4970.class_2251.method_9637().method_9626(WOOD).method_9629(2f, 3f));
    public static final class_2248 field_10446 = wool("white_wool");
    public static final class_2248 field_10146 = wool("black_wool");
    public static final class_2248 field_10170 = wool("green_wool");
    public static final class_2248 field_10314 = wool("red_wool");
    public static final class_2248 field_10095 = wool("orange_wool");
    public static final class_2248 field_10490 = wool("yellow_wool");

    private static class_2248 wool(String id) {
        return register(id, class_4970.class_2251.method_9637().method_9626(WOOL).method_9632(0.8f));
    }

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(settings));
    }
}
