/*
 * Adds a /showcase true|false command, gated by Constant.PermissionLevel.OWNER, that echoes the
 * choice to the player and sets the shared ETBMCData.SHOWCASE_ENABLED flag.
 */
package org.pelsaza.etb_mc.commands;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;

import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.atlas.Constant;

public class ShowcaseModeCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("showcase")
                    .requires(source -> source.method_9259(Constant.PermissionLevel.OWNER))
                    .then(class_2170.method_9247("true")
                            .executes(ShowcaseModeCommand::execute))
                    .then(class_2170.method_9247("false")
                            .executes(ShowcaseModeCommand::execute)));
        });
    }
    public static int execute(CommandContext<class_2168> context) {
        List<ParsedCommandNode<class_2168>> nodes = context.getNodes();
        class_3222 player = context.getSource().method_44023();
        // Without a player the flag is left unchanged and no message is sent.
        if (player == null) return 1;

        // Node 1 is the literal after showcase, so this is the string "true" or "false"; the name
        // is read here where DebugCommand reads usage text.
        String showcase_enabled = nodes.get(1).getNode().getName();

        // Fills %s in the en_us text "Showcase set to %s", e.g. "Showcase set to false".
        player.method_43496(class_2561.method_43469("command.etb_mc.showcase_text", showcase_enabled));

        ETBMCData.SHOWCASE_ENABLED = Objects.equals(showcase_enabled, "true");

        return 1;
    }
}
