package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Brigadier's CommandDispatcher: registers commands by name and runs them, without arguments. */
public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> commands = new HashMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        commands.put(node.getLiteral(), node);
        return node;
    }

    /**
     * Input is matched whole; Brigadier parses it and throws CommandSyntaxException, not
     * IllegalArgumentException, when unknown.
     */
    public int execute(String input, S source) {
        LiteralCommandNode<S> node = commands.get(input);
        if (node == null) {
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
