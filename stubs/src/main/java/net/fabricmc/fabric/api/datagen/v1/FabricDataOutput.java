// Stand-in for Fabric API's FabricDataOutput: the output folder of a pack and the mod it is generated for.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.class_7784;

public class FabricDataOutput extends class_7784 {
    private final String modId;

    public FabricDataOutput(Path path, String modId) {
        super(path);
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
