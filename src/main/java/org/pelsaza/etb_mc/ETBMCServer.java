/*
 * On a dedicated server, sets ETBMCData.IS_DEDICATED_SERVER, the flag that ETBMCClient clears on a
 * client.
 */
package org.pelsaza.etb_mc;

import net.fabricmc.api.DedicatedServerModInitializer;

public class ETBMCServer implements DedicatedServerModInitializer {
    @Override
    public void onInitializeServer() {
        ETBMCData.IS_DEDICATED_SERVER = true;
    }
}
