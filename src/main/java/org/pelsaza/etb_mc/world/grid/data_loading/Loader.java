/*
 * Abstract base type that declares no members or behavior.
 */
package org.pelsaza.etb_mc.world.grid.data_loading;

public abstract class Loader {
}
