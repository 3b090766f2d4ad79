// Stand-in for the game's DataOutput (intermediary class_7784): the folder generated data is written into.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) {
        this.path = path;
    }

    /** The output folder (stand-in accessor); files go to assets/... and data/... below it. */
    public Path getPath() {
        return path;
    }
}
