/*
 * Undoes the entry change: a survival or adventure player carrying forcedIntoAdventure is put into
 * survival and the flag is cleared.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class PlayerLeavesInbetweenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A player who entered already in adventure also leaves in survival, since the flag keeps
		// no record of the earlier mode; unflagged players keep their mode.
		if (((getEntityGameType(entity) == GameType.ADVENTURE) || (getEntityGameType(entity) == GameType.SURVIVAL)) && entity.getPersistentData().m_128471_("forcedIntoAdventure")) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			{
				// Cleared even for a non-server entity, so the switch is not tried again.
				entity.getPersistentData().m_128379_("forcedIntoAdventure", false);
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
