// Stand-in for Brigadier's CommandDispatcher: the registered command tree, and a typed command run through it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
		System.out.println("Registered command /" + command.literal);
	}

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			if (node != null) node = node.children.get(word);
		}
		// An unknown command throws IllegalArgumentException here, where Brigadier throws its
		// checked CommandSyntaxException.
		if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
		return node.command.run(new CommandContext<>(source));
	}
}
