// Stand-in for Fabric API's FabricBlockLootTableProvider: runs generate and writes the loot tables it adds (none can be added here).
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.registryLookup = registryLookup;
    }

    /** Adds the block drops. */
    @Override
    public abstract void method_10379();

    /** Runs generate; the stand-in has no way to add drops, so nothing is written. */
    @Override
    public void run() {
        registryLookup.join();
        method_10379();
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
