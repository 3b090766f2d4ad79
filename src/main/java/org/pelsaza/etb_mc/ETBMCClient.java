/*
 * On a client, clears ETBMCData.IS_DEDICATED_SERVER, the flag that ETBMCServer sets on a dedicated
 * server.
 */
package org.pelsaza.etb_mc;

import net.fabricmc.api.ClientModInitializer;

public class ETBMCClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ETBMCData.IS_DEDICATED_SERVER = false;
    }
}
