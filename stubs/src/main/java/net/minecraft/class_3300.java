// Stand-in for the game's ResourceManager (intermediary class_3300): data/<ns>/<path> from the classpath.
package net.minecraft;

import java.util.Optional;

public interface class_3300 extends class_5912 {
    static class_3300 classpath() {
        return id -> {
            String path = "data/" + id.method_12836() + "/" + id.method_12832();
            return Optional.ofNullable(class_3300.class.getClassLoader().getResource(path)).map(url -> new class_3298(url::openStream));
        };
    }
}
