/*
 * Registers a remnanttimer command with two branches, get <target> and set <target> <number>, each
 * handing the whole parsed context to its own procedure, which reads the arguments by name.
 */
package net.bradetro.theinbetween.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.bradetro.theinbetween.procedures.RemnantTimerGetProcedure;
import net.bradetro.theinbetween.procedures.RemnantTimerSetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemnantTimerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("remnanttimer")
				.then(Commands.m_82127_("get").then(Commands.m_82129_("target", EntityArgument.m_91460_()).executes(arguments -> {
					RemnantTimerGetProcedure.execute(arguments);
					// The command reports 0 whatever the procedure does, so a caller such as
					// /execute store sees 0 even when it worked.
					return 0;
				})))
				.then(Commands.m_82127_("set").then(Commands.m_82129_("target", EntityArgument.m_91460_()).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					RemnantTimerSetProcedure.execute(arguments);
					return 0;
				})))));
	}
}
