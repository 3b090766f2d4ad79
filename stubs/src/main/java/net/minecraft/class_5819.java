// Stand-in for the game's Random (intermediary class_5819), backed by java.util.Random.
package net.minecraft;

public interface class_5819 {
    boolean method_43056();

    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return random::nextBoolean;
    }
}
