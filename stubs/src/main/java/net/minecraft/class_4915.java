// Stand-in for the game's ItemModelGenerator (intermediary class_4915): makes item models for registered items.
package net.minecraft;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> writer;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.writer = writer;
    }

    /** ItemModelGenerator.register(item, model): model <ns>:item/<path> with layer0 = <ns>:item/<path>. */
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        class_2960 modelId = class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
        model.upload(modelId, Map.of(class_4945.LAYER0, modelId), writer);
    }
}
