/*
 * Handles a remnant's death: players in inbetween:the_inbetween who carry forcedIntoAdventure are
 * put back to SURVIVAL, every entity in that dimension hears the death sound, and two barrier
 * particles mark the body. The killer gets the inbetween:remnant_kill advancement, and m_145870_
 * is not involved; the last step calls m_146870_ on the dying entity. Each command is sent through
 * the server's dispatcher as the chosen entity at permission level 4, so those steps need a
 * server.
 */
package net.bradetro.theinbetween.procedures;

import java.util.ArrayList;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RemnantDieProcedure
{
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity)
	{
		if (entity == null || sourceentity == null)
		{
			return;
		}
		// Loops over a copy of world.m_6907_(), so the list is not walked directly while game-mode
		// changes and commands run.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
		{
			// Only SURVIVAL or ADVENTURE entities qualify; getEntityGameType returns null for
			// non-players, so they never pass this test.
			if (entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")) && (getEntityGameType(entityiterator) == GameType.SURVIVAL || getEntityGameType(entityiterator) == GameType.ADVENTURE))
			{
				if (entityiterator.getPersistentData().m_128471_("forcedIntoAdventure"))
				{
					if (entityiterator instanceof ServerPlayer _player)
					{
						_player.m_143403_(GameType.SURVIVAL);
					}
					// The flag is cleared for every matching entity, so a later death does not
					// reset the same one again.
					entityiterator.getPersistentData().m_128379_("forcedIntoAdventure", false);
				}
			}
			if (entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")))
			{
				Entity sender = entityiterator;
				if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
				{
					// Runs as that entity, so @s sends the death sound to it at its own position.
					sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "playsound inbetween:entity.remnant.die hostile @s");
				}
			}
		}
		{
			Entity sender = entity;
			if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
			{
				// Barrier markers are placed 0.5 and 1.5 blocks above the dying entity; force
				// makes them visible from far away.
				sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "particle block_marker{block_state:\"minecraft:barrier\"} ~ ~0.5 ~ 0 0 0 0 0 force");
			}
		}
		{
			Entity sender = entity;
			if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
			{
				sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "particle block_marker{block_state:\"minecraft:barrier\"} ~ ~1.5 ~ 0 0 0 0 0 force");
			}
		}
		if (sourceentity instanceof ServerPlayer _plr)
		{
			Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("inbetween:remnant_kill"));
			AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
			// Remaining criteria are awarded only while the advancement is incomplete, so a repeat
			// kill skips the loop.
			if (!_ap.m_8193_())
			{
				for (String criteria : _ap.m_8219_())
					_plr.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (!entity.m_9236_().m_5776_())
		{
			entity.m_146870_();
		}
	}

	/**
	 * Reads a ServerPlayer's mode from its game-mode holder, and a client player's from its
	 * PlayerInfo looked up by profile id; anything else yields null.
	 */
	private static GameType getEntityGameType(Entity entity)
	{
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_())
		{
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			return _playerInfo != null ? _playerInfo.m_105325_() : null;
		}
		return null;
	}
}
