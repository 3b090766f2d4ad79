package org.pelsaza.etb_mc.world.grid.data_loading;

import com.google.gson.JsonElement;

/**
 * One value of a generator's JSON data, read as the type GeneratorData.get asks for.
 */
public class GeneratorDataElement {
    private final JsonElement element;

    public GeneratorDataElement(JsonElement element) {
        this.element = element;
    }

    public String getString() {
        return element.getAsString();
    }

    /**
     * Gson does the conversion, so a value that is not a number throws instead of falling back to
     * a default.
     */
    public int getInt() {
        return element.getAsInt();
    }

    public long getLong() {
        return element.getAsLong();
    }
}
