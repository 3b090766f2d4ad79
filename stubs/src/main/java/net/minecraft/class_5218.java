// Stand-in for the game's WorldSavePath (intermediary class_5218): a path inside a world's folder.
package net.minecraft;

public final class class_5218 {
    /** ROOT: the world's folder itself. */
    public static final class_5218 field_24188 = new class_5218(".");

    public final String relativePath;

    private class_5218(String relativePath) {
        this.relativePath = relativePath;
    }
}
