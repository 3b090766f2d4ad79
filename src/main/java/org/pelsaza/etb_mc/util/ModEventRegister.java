/*
 * Offers a static register() hook whose body is empty, so calling it does nothing.
 */
package org.pelsaza.etb_mc.util;

public class ModEventRegister {
    public static void register() {
    }
}
