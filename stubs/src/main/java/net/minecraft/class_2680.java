// Stand-in for the game's BlockState (intermediary class_2680): one shared instance per combination of values.
package net.minecraft;

import java.util.Map;
import java.util.StringJoiner;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    /** ns:path[prop=value,...], properties sorted by name. */
    @Override
    public String toString() {
        // The id is not wrapped in Block{...} here, as the game's owner text is.
        String id = String.valueOf(class_7923.field_41175.method_10221(owner));
        if (method_11656().isEmpty()) {
            return id;
        }
        StringJoiner values = new StringJoiner(",", "[", "]");
        method_11656().forEach((property, value) -> values.add(property.method_11899() + "=" + value));
        return id + values;
    }
}
