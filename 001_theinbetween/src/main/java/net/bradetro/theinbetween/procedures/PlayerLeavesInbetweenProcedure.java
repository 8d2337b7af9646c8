/*
 * Reverses PlayerEntersInbetweenProcedure: a flagged player in adventure or survival is set to
 * survival and the "forcedIntoAdventure" flag is cleared.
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
		// Players who were never forced, and players in creative or spectator, are left alone. The
		// flag is also cleared on the client, where only a ServerPlayer can have its mode changed.
		if ((getEntityGameType(entity) == GameType.ADVENTURE || getEntityGameType(entity) == GameType.SURVIVAL) && entity.getPersistentData().getBoolean("forcedIntoAdventure")) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.SURVIVAL);
			entity.getPersistentData().putBoolean("forcedIntoAdventure", false);
		}
	}

	/**
	 * Works the same way as the lookup in PlayerEntersInbetweenProcedure; null matches neither
	 * mode.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
