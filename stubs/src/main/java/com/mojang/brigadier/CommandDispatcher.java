// Stand-in for Brigadier's CommandDispatcher: walks the registered nodes word by word and runs the last one's command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) { roots.put(command.literal, command); }
	public boolean knows(String literal) { return roots.containsKey(literal); }

	public int execute(String input, S source) throws CommandSyntaxException {
		// Splits on spaces and takes the first child accepting each word, unlike Brigadier, which
		// reads with a StringReader and parses quoted strings containing spaces.
		String[] words = input.trim().split(" +");
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = roots.get(words[0]);
		if (node == null)
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		for (int i = 1; i < words.length; i++) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException refused = new CommandSyntaxException("Incorrect argument for command: " + words[i]);
			for (ArgumentBuilder<S, ?> child : node.children) {
				try {
					if (child.accepts(words[i], arguments)) {
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					refused = e;
				}
			}
			if (next == null)
				throw refused;
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
