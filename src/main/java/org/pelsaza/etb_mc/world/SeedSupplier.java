/*
 * Supplies the long seed for a server. GridGenerator calls it once, on its first pick, to seed its
 * Random.
 */
package org.pelsaza.etb_mc.world;

import net.minecraft.server.MinecraftServer;

@FunctionalInterface
public interface SeedSupplier {
    long get(MinecraftServer server);
}
