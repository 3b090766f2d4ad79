// Stand-in for Fabric API's FabricDataGenerator: packs of data providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2403;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator extends class_2403 {
    private final Path outputDir;
    private final String modId;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<Pack> packs = new ArrayList<>();

    /** For the launcher: a generator writing into outputDir for modId, providers reading registries. */
    public FabricDataGenerator(Path outputDir, String modId, CompletableFuture<class_7225.class_7874> registries) {
        this.outputDir = outputDir;
        this.modId = modId;
        this.registries = registries;
    }

    /** A new pack writing into the output folder. */
    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(outputDir, modId));
        packs.add(pack);
        return pack;
    }

    /** For the launcher: runs every provider of every pack, in the order added. */
    public void run() throws IOException {
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                // Called with no cached output; the game's DataProvider.run takes one and returns
                // a future.
                provider.run();
            }
        }
    }

    /** Stand-in for Fabric API's FabricDataGenerator.Pack: the providers of one output. */
    public final class Pack {
        private final FabricDataOutput output;
        private final List<class_2405> providers = new ArrayList<>();

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        /** Creates the provider with this pack's output and adds it. */
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        /** Creates the provider with this pack's output and the registries, and adds it. */
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
