// Stand-in for the game's MapColor (intermediary class_3620): an id and a colour.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15986 = new class_3620(2, 16247203);

    public final int id;
    public final int color;

    private class_3620(int id, int color) {
        this.id = id;
        this.color = color;
    }
}
