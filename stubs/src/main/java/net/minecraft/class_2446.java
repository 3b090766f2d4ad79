// Stand-in for the game's RecipeProvider (intermediary class_2446): runs generate and writes the recipes it was given (none here).
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public abstract class class_2446 implements class_2405 {
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.registryLookupFuture = registryLookupFuture;
    }

    /** RecipeProvider.generate(exporter). */
    public abstract void method_10419(class_8790 exporter);

    /** Runs generate; the stand-in exporter takes no recipes, so nothing is written. */
    @Override
    public void run() {
        registryLookupFuture.join();
        method_10419(new class_8790() {
        });
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }
}
