/*
 * Converts a JSON object into named values, one GeneratorDataElement per top-level key, all built
 * in the constructor. Callers then read a value through get by giving its name and a
 * GeneratorDataType. get picks the matching private typed accessor.
 */
package org.pelsaza.etb_mc.world.grid.data_loading;

import com.google.gson.JsonObject;

import org.pelsaza.util.Dict;

public class GeneratorData {
    private Dict<String, GeneratorDataElement> data;

    public GeneratorData(JsonObject data) {
        this.data = new Dict<>();
        // Only top-level keys become entries, and the entries keep the JSON object's key order.
        for (String key:
             data.keySet()) {
            this.data.put(key, new GeneratorDataElement(data.get(key)));
        }
    }

    public static GeneratorData of(JsonObject data) {
        return new GeneratorData(data);
    }

    /**
     * The switch covers all three GeneratorDataType constants. The result comes back boxed as
     * Object, so callers must cast it to Integer, Long or String to match the type they asked for.
     */
    public Object get(String name, GeneratorDataType type) {
        return switch (type) {
            case INT -> getInt(name);
            case LONG -> getLong(name);
            case STRING -> getString(name);
        };
    }

    private String getString(String name) {
        return data.get(name).getString();
    }

    private int getInt(String name) {
        return this.data.get(name).getInt();
    }

    private long getLong(String name) {
        return this.data.get(name).getLong();
    }

}
