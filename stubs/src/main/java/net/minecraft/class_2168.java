// Stand-in for the game's ServerCommandSource (intermediary class_2168): the server, world, player (or none) and permission level a command runs with.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_2168 implements class_2172 {
    private final MinecraftServer server;
    private final class_3218 world;
    @Nullable
    private final class_3222 player;
    private final int permissionLevel;

    public class_2168(MinecraftServer server, class_3218 world, @Nullable class_3222 player, int permissionLevel) {
        this.server = server;
        this.world = world;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    /** getWorld */
    public class_3218 method_9225() {
        return world;
    }

    /** getPlayer */
    @Nullable
    public class_3222 method_44023() {
        return player;
    }

    /** getServer */
    public MinecraftServer method_9211() {
        return server;
    }

    /** hasPermissionLevel */
    @Override
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /** sendError: to the player's chat, or the console when there is no player. */
    public void method_9213(class_2561 message) {
        // Not coloured red as in the game; without a player it prints to standard output.
        if (player != null) {
            player.method_43496(message);
        } else {
            System.out.println(message.getString());
        }
    }
}
