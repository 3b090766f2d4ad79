// Stand-in for the game's IntProvider (intermediary class_6017): a source of ints within a range.
package net.minecraft;

public abstract class class_6017 {
    /** Smallest value this provider gives (stand-in accessor, read when writing JSON). */
    public abstract int getMin();

    /** Largest value this provider gives (stand-in accessor, read when writing JSON). */
    public abstract int getMax();
}
