// Stand-in for the game's ModelProvider (intermediary class_4916): base of Fabric's model provider, which writes the models.
package net.minecraft;

public abstract class class_4916 implements class_2405 {
    protected final class_7784 output;

    public class_4916(class_7784 output) {
        this.output = output;
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
