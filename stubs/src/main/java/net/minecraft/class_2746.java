// Stand-in for the game's BooleanProperty (intermediary class_2746): values true, then false.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public List<Boolean> method_11898() {
        return List.of(true, false);
    }

    @Override
    public Optional<Boolean> method_11900(String value) {
        return value.equals("true") || value.equals("false") ? Optional.of(Boolean.parseBoolean(value)) : Optional.empty();
    }
}
