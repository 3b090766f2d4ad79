/*
 * Mod entry point. onInitialize runs the registration helpers in a fixed order, then hooks server
 * start and stop so that GridGeneratorRegister loads its data when a server starts and saves it
 * when one stops. getId builds a class_2960 from MOD_ID and a short name; ModBlocks uses it for
 * every block and block item it registers.
 */
package org.pelsaza.etb_mc;

import java.io.IOException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

import org.pelsaza.etb_mc.block.ModBlocks;
import org.pelsaza.etb_mc.commands.ModCommands;
import org.pelsaza.etb_mc.item.ModItemGroups;
import org.pelsaza.etb_mc.item.ModItems;
import org.pelsaza.etb_mc.util.ModEventRegister;
import org.pelsaza.etb_mc.world.grid.GridGeneratorRegister;
import org.pelsaza.etb_mc.world.generator.ModGenerators;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ETBMC implements ModInitializer {
    public static final String MOD_ID = "etb_mc";
    public static final String MOD_NAME = "Escape the Backrooms";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    @Override
    public void onInitialize() {
        ModItemGroups.register();
        ModItems.register();
        ModBlocks.register();
        ModCommands.register();
        ModGenerators.register();
        ModEventRegister.register();

        // SERVER_STOPPING routes to saveStuff and SERVER_STARTING to loadStuff through
        // onServerStop and onServerStart, which declare no checked exception and so can be passed
        // as these listeners.
        ServerLifecycleEvents.SERVER_STOPPING.register(this::onServerStop);
        ServerLifecycleEvents.SERVER_STARTING.register(this::onServerStart);
    }

    public void onServerStop(MinecraftServer server) {
        try {
            saveStuff(server);
        } catch (IOException e) {
        }
    }

    public void onServerStart(MinecraftServer server) {
        try {
            loadStuff(server);
        } catch (IOException e) {
        }
    }

    public void saveStuff(MinecraftServer server) throws IOException {
        GridGeneratorRegister.onSave(server);
    }

    public void loadStuff(MinecraftServer server) throws IOException {
        GridGeneratorRegister.onLoad(server);
    }

    /**
     * The name is the only varying part: every id made here shares MOD_ID, e.g.
     * getId("backrooms_wall") pairs MOD_ID with "backrooms_wall".
     */
    public static class_2960 getId(String id) {
        return class_2960.method_60655(MOD_ID, id);
    }
}
