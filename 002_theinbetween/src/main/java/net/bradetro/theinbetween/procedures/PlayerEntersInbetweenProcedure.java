/*
 * On Hard difficulty, switches a survival or adventure player to adventure and sets the persistent
 * forcedIntoAdventure flag. PlayerLeavesInbetweenProcedure and RemnantDespawnProcedure later read
 * that flag to switch the player back to survival.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class PlayerEntersInbetweenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag makes this act once per stay. Other difficulties change nothing, and creative
		// or spectator players, or entities whose mode is null, are skipped.
		if (((getEntityGameType(entity) == GameType.SURVIVAL) || (getEntityGameType(entity) == GameType.ADVENTURE)) && !entity.getPersistentData().m_128471_("forcedIntoAdventure") && (world.m_46791_() == Difficulty.HARD)) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);
			{
				// The flag is set even when the entity is not a ServerPlayer and so no mode change
				// happened.
				entity.getPersistentData().m_128379_("forcedIntoAdventure", true);
			}
		}
	}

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
