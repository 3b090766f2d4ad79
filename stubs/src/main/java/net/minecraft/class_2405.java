// Stand-in for the game's DataProvider (intermediary class_2405): one data generator step that writes files.
package net.minecraft;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface class_2405 {
    /** Stand-in's run (the game's returns a future): writes this provider's files under its output folder. */
    void run() throws IOException;

    /** DataProvider.getName. */
    String method_10321();

    /** Stand-in helper: writes json pretty-printed to path, creating its folders. */
    static void writeJson(Path path, JsonElement json) throws IOException {
        // Keys keep insertion order; the game's writer sorts them.
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        Files.createDirectories(path.toAbsolutePath().getParent());
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            gson.toJson(json, writer);
            writer.write('\n');
        }
    }
}
