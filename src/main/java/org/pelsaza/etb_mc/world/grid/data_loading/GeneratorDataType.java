/*
 * Names the value kinds that GeneratorData.get can return.
 */
package org.pelsaza.etb_mc.world.grid.data_loading;

public enum GeneratorDataType {
    INT, LONG, STRING
}
