// Stand-in for the game's NbtSizeTracker (intermediary class_2505): a read limit; here only the unlimited one.
package net.minecraft;

public final class class_2505 {
    private class_2505() {}

    /** No limit on the bytes read. */
    public static class_2505 method_53898() { return new class_2505(); }
}
