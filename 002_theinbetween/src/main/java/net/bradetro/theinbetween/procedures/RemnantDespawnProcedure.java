/*
 * Ends a Remnant's visit. Flagged players in inbetween:the_inbetween return to survival, and every
 * listed entity there hears the despawn sound. Two barrier markers then appear at the Remnant,
 * every living server player in the 1.5E06 box around the origin gets remnant_won, and the
 * spotplayer sound stops for all players. Finally the Remnant is discarded on the server. Each
 * command runs as the entity concerned at permission level 4, and only when its level is not
 * client side and a server is present.
 */
package net.bradetro.theinbetween.procedures;

import java.util.ArrayList;
import java.util.Comparator;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RemnantDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Iterates a snapshot of world.m_6907_(); each check below first requires the entity's own
		// level to be the_inbetween.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Same restore rule as PlayerLeavesInbetweenProcedure: survival or adventure plus the
			// flag gives survival and clears the flag.
			if ((entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) && ((getEntityGameType(entityiterator) == GameType.SURVIVAL) || (getEntityGameType(entityiterator) == GameType.ADVENTURE)) && entityiterator.getPersistentData().m_128471_("forcedIntoAdventure")) {
				if (entityiterator instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
				{
					entityiterator.getPersistentData().m_128379_("forcedIntoAdventure", false);
				}
			}
			// The sound is sent with @s, in the hostile category, so only entities inside the
			// dimension get it.
			if (entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
				Entity _ent = entityiterator;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound inbetween:entity.remnant.despawn hostile @s");
				}
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The first of two barrier markers, at 0.5 and 1.5 above the Remnant's position,
				// with zero spread, speed and count and the force display mode.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"particle block_marker{block_state:\"minecraft:barrier\"} ~ ~0.5 ~ 0 0 0 0 0 force");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"particle block_marker{block_state:\"minecraft:barrier\"} ~ ~1.5 ~ 0 0 0 0 0 force");
			}
		}
		Vec3 _center = new Vec3(0, 0, 0);
		// Candidates are sorted by m_20238_ to the origin, which changes only the order in which
		// awards are given.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5E06), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
			// Non-living entities yield -1 and dead ones 0, so only living entities pass; of
			// those, only server players get remnant_won, and a finished advancement is left
			// alone.
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
				if (entityiterator instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("inbetween:remnant_won"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Stops the spotplayer sound for all players, not only those in the dimension.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"stopsound @a hostile inbetween:remnant.spotplayer");
			}
		}
		// Removal comes after every command that uses the Remnant's position.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}

	/**
	 * Same lookup as in the tick procedure: null for a non-player or for a client-side player with
	 * no PlayerInfo.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (playerInfo != null)
				return playerInfo.m_105325_();
		}
		return null;
	}
}
