/*
 * Declares an empty class that has no fields or methods.
 */
package org.pelsaza.etb_mc.util;

public class ModRegistryKeys {
    
}
