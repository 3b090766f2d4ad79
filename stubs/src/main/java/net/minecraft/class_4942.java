// Stand-in for the game's Model (intermediary class_4942): a parent model plus the texture keys it needs.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
        this.parent = parent;
        this.requiredTextures = List.of(requiredTextureKeys);
    }

    /** Hands writer the model JSON for id: its parent and a texture for each required key. */
    class_2960 upload(class_2960 id, Map<class_4945, class_2960> textures, BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        JsonObject textureJson = new JsonObject();
        for (class_4945 key : requiredTextures) {
            textureJson.addProperty(key.name, textures.get(key).toString());
        }
        if (textureJson.size() > 0) {
            json.add("textures", textureJson);
        }
        writer.accept(id, () -> json);
        return id;
    }
}
