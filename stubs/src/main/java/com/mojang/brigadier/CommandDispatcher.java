// Stand-in for Brigadier's CommandDispatcher: holds the command trees and runs a line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs command lines through trees registered under a nameless root. Unlike Brigadier, which reads
 * with a StringReader, execute splits on single spaces, so each node takes exactly one word and
 * quoted strings are not grouped.
 */
public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";

    private final CommandNode<S> root = new CommandNode<>(null, s -> true) {
        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getUsageText() {
            return "";
        }
    };

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Walks the space-separated words from the root: literal children first, then argument children
     * whose type parses the word; nodes the source may not use are skipped. Runs the last node's command.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        List<ParsedCommandNode<S>> nodes = new ArrayList<>();
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> current = root;
        int end = -1;
        for (String word : input.split(" ", -1)) {
            end += 1 + word.length();
            CommandNode<S> next = null;
            for (CommandNode<S> child : current.getChildren()) {
                if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().equals(word)
                        && child.canUse(source)) {
                    next = child;
                    break;
                }
            }
            CommandSyntaxException error = null;
            for (CommandNode<S> child : current.getChildren()) {
                if (next != null) break;
                if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source)) continue;
                try {
                    arguments.put(argument.getName(), argument.getType().parse(word));
                    next = child;
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            if (next == null) {
                throw new CommandSyntaxException(error != null ? error.getMessage() : UNKNOWN, input, end);
            }
            nodes.add(new ParsedCommandNode<>(next));
            current = next;
        }
        if (current.getCommand() == null) throw new CommandSyntaxException(UNKNOWN, input, input.length());
        return current.getCommand().run(new CommandContext<>(source, nodes, arguments));
    }
}
