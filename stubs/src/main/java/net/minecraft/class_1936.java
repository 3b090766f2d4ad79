// Stand-in for the game's WorldAccess (intermediary class_1936): block setting, block ticks, random and server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1922, class_1924 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    void method_39279(class_2338 pos, class_2248 block, int delay);

    class_5819 method_8409();

    MinecraftServer method_8503();
}
