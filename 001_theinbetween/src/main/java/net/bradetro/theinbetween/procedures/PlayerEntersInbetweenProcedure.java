/*
 * On hard difficulty, switches a survival or adventure player to adventure mode and records this
 * with a "forcedIntoAdventure" persistent flag, which PlayerLeavesInbetweenProcedure reads to
 * restore survival.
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
		// The flag check stops a player who was already forced from being handled twice. The flag
		// is set even when the entity is not a ServerPlayer, and in that case no mode change
		// happens.
		if ((getEntityGameType(entity) == GameType.SURVIVAL || getEntityGameType(entity) == GameType.ADVENTURE) && !entity.getPersistentData().getBoolean("forcedIntoAdventure") && world.getDifficulty() == Difficulty.HARD) {
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.ADVENTURE);
			entity.getPersistentData().putBoolean("forcedIntoAdventure", true);
		}
	}

	/**
	 * Reads the mode from a server player, or on the client from the connection's player list;
	 * otherwise returns null, which matches none of the modes above.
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
