/*
 * Answers the timer-set command by writing the "number" argument into each target's
 * TimeUntilRemnant and confirming to Player targets. For example, 50 reads "Successfully set your
 * timer to 50.0/100".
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

public class RemnantTimerSetProcedure
{
	public static void execute(CommandContext<CommandSourceStack> arguments)
	{
		try
		{
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target"))
			{
				// Targets without the capability are skipped here but still receive the
				// confirmation if they are players.
				entityiterator.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.TimeUntilRemnant = DoubleArgumentType.getDouble(arguments, "number");
					// markSyncDirty flags the changed value so it can be synced.
					capability.markSyncDirty();
				});
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
				{
					_player.m_5661_(Component.m_237113_("Successfully set your timer to " + DoubleArgumentType.getDouble(arguments, "number") + "/100"), false);
				}
			}
		}
		catch (CommandSyntaxException e)
		{
			e.printStackTrace();
		}
	}
}
