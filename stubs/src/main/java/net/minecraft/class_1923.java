// Stand-in for the game's ChunkPos (intermediary class_1923): chunk coordinates.
package net.minecraft;

public final class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public class_2338 method_8323() {
        return new class_2338(field_9181 * 16, 0, field_9180 * 16);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 other && field_9181 == other.field_9181 && field_9180 == other.field_9180;
    }

    @Override
    public int hashCode() {
        return 31 * field_9181 + field_9180;
    }

    @Override
    public String toString() {
        return "[" + field_9181 + ", " + field_9180 + "]";
    }
}
