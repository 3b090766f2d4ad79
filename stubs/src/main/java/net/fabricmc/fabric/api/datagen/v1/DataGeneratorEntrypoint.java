// Stand-in for Fabric API's DataGeneratorEntrypoint: the fabric-datagen entrypoint a mod implements.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

public interface DataGeneratorEntrypoint {
    /** Adds the mod's providers to packs of the generator. */
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

    /** Adds bootstraps for the dynamic registries the providers read; called before onInitializeDataGenerator. */
    default void buildRegistry(class_7877 registryBuilder) {
    }
}
