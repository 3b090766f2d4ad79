// Stand-in for Fabric API's FabricModelProvider: writes the models its generate methods register.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4916;

public abstract class FabricModelProvider extends class_4916 {
    public FabricModelProvider(FabricDataOutput output) {
        super(output);
    }

    /** Adds block state definitions and block models. */
    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    /** Adds item models. */
    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /** Writes assets/<ns>/models/<path>.json for each model id. */
    @Override
    public void run() throws IOException {
        Map<class_2960, JsonElement> models = new LinkedHashMap<>();
        // Only item models reach models. The block state generator gets no output here, while
        // Fabric API also writes block states and block models.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915((id, json) -> models.put(id, json.get())));
        for (Map.Entry<class_2960, JsonElement> model : models.entrySet()) {
            class_2960 id = model.getKey();
            class_2405.writeJson(output.getPath().resolve("assets").resolve(id.method_12836()).resolve("models")
                    .resolve(id.method_12832() + ".json"), model.getValue());
        }
    }
}
