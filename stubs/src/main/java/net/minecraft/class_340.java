// Stand-in for the game's DebugHud (intermediary class_340): only the debug mixin's target.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_340 {
    protected List<String> method_1835() {
        // A fixed single line here; the game builds its lines from client state.
        return new ArrayList<>(List.of("Minecraft 1.21.1"));
    }
}
