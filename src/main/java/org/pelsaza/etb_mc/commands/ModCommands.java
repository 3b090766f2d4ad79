/*
 * Logs once, then has the noclip, showcase and debug command classes hook their registration
 * callbacks, in that order.
 */
package org.pelsaza.etb_mc.commands;

import org.pelsaza.etb_mc.ETBMC;

public class ModCommands {
    public static void register() {
        ETBMC.LOGGER.info("Registering Commands");
        NoclipCommand.register();
        ShowcaseModeCommand.register();
        DebugCommand.register();
    }
}
