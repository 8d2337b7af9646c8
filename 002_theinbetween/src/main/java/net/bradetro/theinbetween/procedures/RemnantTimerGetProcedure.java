/*
 * Answers the timer-get command by telling each Player target, on the m_5776_-false side, its
 * TimeUntilRemnant value out of 100. For example, 42.0 reads "Your timer is set to 42.0/100". A
 * target without the capability shows a fresh PlayerVariables value.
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

public class RemnantTimerGetProcedure
{
	public static void execute(CommandContext<CommandSourceStack> arguments)
	{
		try
		{
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target"))
			{
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
				{
					_player.m_5661_(Component.m_237113_("Your timer is set to " + entityiterator.getCapability(InbetweenModVariables.PLAYER_VARIABLES).orElseGet(InbetweenModVariables.PlayerVariables::new).TimeUntilRemnant + "/100"), false);
				}
			}
		}
		catch (CommandSyntaxException e)
		{
			// A bad target argument is only printed, so the command sends no message.
			e.printStackTrace();
		}
	}
}
