// Stand-in for the game's CommandSource (intermediary class_2172): what a command's source can be asked.
package net.minecraft;

public interface class_2172 {
    /** hasPermissionLevel */
    boolean method_9259(int level);
}
