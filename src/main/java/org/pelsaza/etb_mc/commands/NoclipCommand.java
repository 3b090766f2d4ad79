/*
 * Adds a /noclip <level> command, gated by Constant.PermissionLevel.FULL_OPS, that moves the
 * calling player into the chosen level, keeping their x, z and facing while taking y from the
 * target level. Each failure along the way is logged and still returns 1, so the command reports
 * success even when nothing moved.
 */
package org.pelsaza.etb_mc.commands;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2181;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.atlas.Constant;

public class NoclipCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("noclip")
                    .requires(source -> source.method_9259(Constant.PermissionLevel.FULL_OPS))
                    .then(class_2170.method_9244( "level", class_2181.method_9288())
                            .executes(NoclipCommand::execute)));
        });
    }

    public static int execute( CommandContext<class_2168> context ) {
        // check if the player is valid
        class_3222 player = context.getSource().method_44023();

        // A source with no player behind it stops here without any teleport.
        if (player == null) {
            ETBMC.LOGGER.info( "Player is Null" );
            return 1;
        }

        MinecraftServer server = player.method_5682();

        if ( server == null ) {
            ETBMC.LOGGER.info( "Server is Null" );
            return 1;
        }

        class_5321<class_1937> worldRegistryKey;
        try {
            // Reads the level argument and takes its key; a bad value is only logged, not
            // rethrown, so no error reaches the sender.
            worldRegistryKey = class_2181.method_9289( context, "level" ).method_27983();
        } catch (CommandSyntaxException e) {
            ETBMC.LOGGER.info( "Could not get Level" );
            return 1;
        }

        class_3218 targetWorld = server.method_3847( worldRegistryKey );

        if ( targetWorld == null ) {
            ETBMC.LOGGER.info( "Could not get TargetWorld" );
            return 1;
        }

        // Get position
        double x = player.method_23317();
        // Height comes from the target level's method_43126().method_10264(), not from the player,
        // so only x and z carry over.
        double y = targetWorld.method_43126().method_10264();
        double z = player.method_23321();

        // Get rotation (Yaw and Pitch)
        float yaw = player.method_36454();
        float pitch = player.method_36455();

        // Actually teleport the player
        player.method_14251( targetWorld, x, y, z, yaw, pitch );

        return 1;
    }
}
