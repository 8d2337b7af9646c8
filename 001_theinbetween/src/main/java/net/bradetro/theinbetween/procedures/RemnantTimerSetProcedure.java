/*
 * Command handler that sets TimeUntilRemnant to the "number" argument for every selected entity,
 * then tells each player target the new value.
 */
package net.bradetro.theinbetween.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.bradetro.theinbetween.network.InbetweenModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RemnantTimerSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// A CommandSyntaxException can only come from EntityArgument.getEntities, before any
		// entity has been changed; it is printed, not reported to the sender.
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
				InbetweenModVariables.PlayerVariables _vars = entityiterator.getData(InbetweenModVariables.PLAYER_VARIABLES);
				// Every selected entity gets the value, whether or not it is a player. The value
				// is not clamped here, so the "/100" in the message is only text.
				_vars.TimeUntilRemnant = DoubleArgumentType.getDouble(arguments, "number");
				_vars.markSyncDirty();
				if (entityiterator instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Successfully set your timer to " + DoubleArgumentType.getDouble(arguments, "number") + "/100"), false);
			}
		} catch (CommandSyntaxException e) { e.printStackTrace(); }
	}
}
