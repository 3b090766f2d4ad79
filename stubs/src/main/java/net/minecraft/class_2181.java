// Stand-in for the game's DimensionArgumentType (intermediary class_2181): reads a dimension id and finds the server's world for it.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2181 implements ArgumentType<class_2960> {
    /** dimension */
    public static class_2181 method_9288() {
        return new class_2181();
    }

    @Override
    public class_2960 parse(String word) throws CommandSyntaxException {
        return class_2960.method_60654(word);
    }

    /** getDimensionArgument: the server's world with that id. */
    public static class_3218 method_9289(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_2960 id = context.getArgument(name, class_2960.class);
        class_3218 world = context.getSource().method_9211().method_3847(class_5321.method_29179(class_7924.field_41223, id));
        if (world == null) throw new CommandSyntaxException("Unknown dimension '" + id + "'");
        return world;
    }
}
