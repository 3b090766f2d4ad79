// Stand-in for Brigadier's CommandSyntaxException: a checked error carrying its message and, when known, the input it failed on.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    /** {@code cursor}: index in {@code input} just after the word that failed, or -1. */
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    /** The command line that failed, or null when the error came from running a command. */
    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
