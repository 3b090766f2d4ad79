/*
 * Registers the /etb_mc command tree with two branches: debug_hud true|false sets the shared
 * ETBMCData.DEBUG_HUD_ENABLED flag, and generate lobby x z [size_x size_z] passes a rectangle of
 * coordinate pairs to LobbyGenerator. Both handlers find the typed literal by its fixed index in
 * the parsed node list, so changing the tree shape in register shifts the indices they read.
 */
package org.pelsaza.etb_mc.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.etb_mc.atlas.Constant;
import org.pelsaza.etb_mc.world.generator.LobbyGenerator;

public class DebugCommand {
    /// This command is a big mess and fitting as its also used for debugging

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("etb_mc")
                    .then(class_2170.method_9247("debug_hud")
                            .then(class_2170.method_9247("true").executes(DebugCommand::debugHud))
                            .then(class_2170.method_9247("false").executes(DebugCommand::debugHud)))
                    .then(class_2170.method_9247("generate")
                            .requires(source -> source.method_9259(Constant.PermissionLevel.FULL_OPS))
                            .then(class_2170.method_9247("lobby")
                                    .then(class_2170.method_9244("position_x", IntegerArgumentType.integer())
                                    .then(class_2170.method_9244("position_z", IntegerArgumentType.integer())
                                            .executes(DebugCommand::generate)
                                            .then(class_2170.method_9244("size_x", IntegerArgumentType.integer(1))
                                                    .then(class_2170.method_9244("size_z", IntegerArgumentType.integer(1))
                                                            .executes(DebugCommand::generate))

                                            )))))
            );
        });
    }
    public static int generate(CommandContext<class_2168> context) {
        List<ParsedCommandNode<class_2168>> nodes = context.getNodes();

        // Index 2 is the lobby literal (0 is etb_mc, 1 is generate), and a literal's usage text is
        // its name, so generator is "lobby" with the current tree.
        String generator = nodes.get(2).getNode().getUsageText();

        Integer positionX = context.getArgument("position_x", Integer.class);
        Integer positionZ = context.getArgument("position_z", Integer.class);

        ETBMC.LOGGER.info("Generate at {}:{} with generator {}", positionX, positionZ, generator);

        // the size arguments were only given when all seven nodes were parsed
        boolean hasSize = nodes.size() == 7;

        int size_x = 1;
        int size_z = 1;

        if (hasSize) {
            size_x = context.getArgument("size_x", Integer.class);
            size_z = context.getArgument("size_z", Integer.class);
        }

        switch (generator) {
            case "lobby":
                // Walks a half-open rectangle from the given position; e.g. position 4 -2 with
                // size 2 3 visits i = 4..5 and j = -2..0, six calls in total.
                for (int i = positionX; i < positionX + size_x; i++) {
                    for (int j = positionZ; j < positionZ + size_z; j++) {
                        // Each call gets the source's method_9225() result, its method_8497 for
                        // the same (i, j), and a new class_1923 built from i and j.
                        LobbyGenerator.generateChunk(
                                context.getSource().method_9225(),
                                context.getSource().method_9225().method_8497(i, j),
                                new class_1923(i, j)
                        );
                    }
                }
                break;
        }
        // Returns 1 in every case, including when generator matches no case.
        return 1;
    }
    public static int debugHud(CommandContext<class_2168> context) {
        List<ParsedCommandNode<class_2168>> nodes = context.getNodes();
        ArrayList<String> nodeNames = new ArrayList<>();
        for (ParsedCommandNode<class_2168> node : nodes) {
            nodeNames.add(node.getNode().getUsageText());
        }

        // Index 2 is the true or false literal after etb_mc and debug_hud, and each maps to its
        // boolean.
        switch (nodeNames.get(2)) {
            case "true":
                ETBMCData.DEBUG_HUD_ENABLED = true;
                break;
            case "false":
                ETBMCData.DEBUG_HUD_ENABLED = false;
                break;
        }

        return 1;
    }
}
