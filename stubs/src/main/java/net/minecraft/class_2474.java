// Stand-in for the game's TagProvider (intermediary class_2474): runs configure and writes each tag's JSON.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_2474<T> implements class_2405 {
    protected final class_7784 output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;
    /** Stand-in: the tags configure built, in the order first asked for. */
    protected final Map<class_6862<T>, class_5124<T>> builders = new LinkedHashMap<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef,
            CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.output = output;
        this.registryRef = registryRef;
        this.registryLookupFuture = registryLookupFuture;
    }

    /** TagProvider.configure: fills the tags. */
    protected abstract void method_10514(class_7225.class_7874 lookup);

    /** Writes data/<tag ns>/tags/<registry>/<tag path>.json for each tag: {"values":[...]} . */
    @Override
    public void run() throws IOException {
        builders.clear();
        method_10514(registryLookupFuture.join());
        class_2960 registryId = registryRef.method_29177();
        String dir = registryId.method_12836().equals("minecraft")
                ? registryId.method_12832() : registryId.method_12836() + "/" + registryId.method_12832();
        for (Map.Entry<class_6862<T>, class_5124<T>> tag : builders.entrySet()) {
            class_2960 id = tag.getKey().comp_327();
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            tag.getValue().entries.forEach(values::add);
            json.add("values", values);
            Path file = output.getPath().resolve("data").resolve(id.method_12836()).resolve("tags").resolve(dir)
                    .resolve(id.method_12832() + ".json");
            class_2405.writeJson(file, json);
        }
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryRef.method_29177();
    }

    /** Stand-in for the game's ProvidedTagBuilder (intermediary class_2474.class_5124): a tag's entries. */
    public static class class_5124<T> {
        /** Entry ids in order added. */
        protected final List<String> entries = new ArrayList<>();

        protected class_5124() {
        }
    }
}
