/*
 * Hands registration to LobbyGenerator.register(), which hooks chunk queueing and building into
 * server events.
 */
package org.pelsaza.etb_mc.world.generator;

public class ModGenerators {
    
    public static void register() {
        LobbyGenerator.register();
    }
}
