// Stand-in for Fabric API's FabricTagProvider: tag builders that take registered values, written by TagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
            CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registryKey, registriesFuture);
    }

    /** The builder of that tag, made on first request. */
    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return (FabricTagBuilder) builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    /** The registry key of a value, for the tag entry. */
    protected abstract class_5321<T> reverseLookup(T element);

    /** Stand-in for Fabric API's FabricTagProvider.BlockTagProvider: block tags, values looked up in Registries.BLOCK. */
    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }

        @Override
        protected class_5321<class_2248> reverseLookup(class_2248 element) {
            return class_7923.field_41175.method_29113(element).orElseThrow();
        }
    }

    /** Stand-in for Fabric API's FabricTagProvider.FabricTagBuilder: adds values and tags to one tag. */
    public final class FabricTagBuilder extends class_2474.class_5124<T> {
        private FabricTagBuilder() {
        }

        /** Adds a registered value by its id. */
        public FabricTagBuilder add(T element) {
            entries.add(reverseLookup(element).method_29177().toString());
            return this;
        }
    }
}
