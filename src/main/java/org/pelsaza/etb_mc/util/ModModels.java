/*
 * Defines one block model template, CUBE_BOTTOM, whose parent is the mod's block/cube_bottom model
 * and which requires the two listed texture keys.
 */
package org.pelsaza.etb_mc.util;

import java.util.Optional;

import net.minecraft.class_4942;
import net.minecraft.class_4945;

import org.pelsaza.etb_mc.ETBMC;

public class ModModels {

    public static final class_4942 CUBE_BOTTOM = block("cube_bottom", class_4945.field_23018, class_4945.field_23014);

    /**
     * Prefixes the parent name with block/ and resolves it through ETBMC.getId, passing an empty
     * second Optional.
     */
    private static class_4942 block(String parent, class_4945... requiredTextureKeys) {
        return new class_4942(Optional.of(ETBMC.getId("block/" + parent)), Optional.empty(), requiredTextureKeys);
    }

}
