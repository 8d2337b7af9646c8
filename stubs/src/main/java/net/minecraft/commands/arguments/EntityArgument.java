// Stand-in for Minecraft's EntityArgument: the selectors @p @a @s @e and player names.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91460_() { return new EntityArgument(); }

	@Override
	public String parse(String word) throws CommandSyntaxException {
		// Only these four selectors are accepted and bracketed options are not parsed, unlike
		// Minecraft, which also takes @r and options like [type=...].
		if (word.startsWith("@") && !List.of("@p", "@a", "@s", "@e").contains(word))
			throw new CommandSyntaxException("Unknown selector type '" + word + "'");
		return word;
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<? extends Entity> found = switch (selector) {
			case "@s" -> source.entity == null ? List.of() : List.of(source.entity);
			case "@e" -> source.server.levels.values().stream().flatMap(level -> level.entities.stream()).toList();
			case "@a" -> source.server.players();
			case "@p" -> source.level.m_6907_().stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.position))).stream().toList();
			default -> source.server.players().stream().filter(p -> p.m_36316_().getName().equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
