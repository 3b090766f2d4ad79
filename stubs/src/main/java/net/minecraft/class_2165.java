// Stand-in for the game's CommandOutput (intermediary class_2165).
package net.minecraft;

public interface class_2165 {
    void method_43496(class_2561 message);
}
