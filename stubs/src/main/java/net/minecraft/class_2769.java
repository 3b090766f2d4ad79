// Stand-in for the game's Property (intermediary class_2769): a named block state property and its values in order.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String method_11899() {
        return name;
    }

    /** Every value the property takes; the first is the default. */
    public abstract List<T> method_11898();

    public abstract Optional<T> method_11900(String value);
}
