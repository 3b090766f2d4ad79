// Stand-in for the game's ClientWorld (intermediary class_638): the client's copy of the world the player is in.
package net.minecraft;

import java.util.List;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }

    @Override
    public List<class_742> method_18456() {
        return List.of();
    }
}
