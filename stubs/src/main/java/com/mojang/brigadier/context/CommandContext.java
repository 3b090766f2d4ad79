// Stand-in for Brigadier's CommandContext: the source, the parsed nodes in order and the arguments by name.
package com.mojang.brigadier.context;

import java.util.List;
import java.util.Map;

/**
 * Unlike Brigadier's getArgument, this one does not map int.class to Integer, so asking for a
 * primitive class throws.
 */
public class CommandContext<S> {
    private final S source;
    private final List<ParsedCommandNode<S>> nodes;
    private final Map<String, Object> arguments;

    public CommandContext(S source, List<ParsedCommandNode<S>> nodes, Map<String, Object> arguments) {
        this.source = source;
        this.nodes = List.copyOf(nodes);
        this.arguments = Map.copyOf(arguments);
    }

    public S getSource() {
        return source;
    }

    public List<ParsedCommandNode<S>> getNodes() {
        return nodes;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        if (!clazz.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is defined as "
                    + value.getClass().getSimpleName() + ", not " + clazz);
        }
        return clazz.cast(value);
    }
}
