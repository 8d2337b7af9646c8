/*
 * Command handler that shows each targeted player its TimeUntilRemnant value in chat, written as
 * "n/100".
 */
package net.bradetro.theinbetween.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.bradetro.theinbetween.network.InbetweenModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RemnantTimerGetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
					// Only server-side players get the message, and other entities in the
					// selection are skipped. A CommandSyntaxException from the selector is printed
					// instead of being rethrown.
					if (entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Your timer is set to " + (entityiterator.getData(InbetweenModVariables.PLAYER_VARIABLES).TimeUntilRemnant) + "/100"), false);
				}
		} catch (CommandSyntaxException e) { e.printStackTrace(); }
	}
}
