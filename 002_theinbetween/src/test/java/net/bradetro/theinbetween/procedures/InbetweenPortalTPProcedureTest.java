/*
 * Checks InbetweenPortalTPProcedure's round trip. From the overworld, it moves the player into the
 * Inbetween at the same x and z, at y=-62. From the Inbetween, it moves the player to the
 * overworld at 0, 64, 0. On hard difficulty, entering switches a survival player to adventure and
 * sets forcedIntoAdventure, and leaving restores survival and clears the flag. On the default
 * difficulty, neither the game mode nor the flag changes.
 */
package net.bradetro.theinbetween.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

class InbetweenPortalTPProcedureTest {
	private final Game game = new Game();

	@Test
	void onHardEnteringForcesAdventureAndLeavingGivesSurvivalBack() {
		// Set before the warp, since the procedure reads the difficulty at the moment it runs.
		game.server.difficulty = Difficulty.HARD;
		ServerPlayer player = game.player(game.overworld, 10.5, 70, 20.5);
		InbetweenPortalTPProcedure.execute(player);
		assertSame(game.inbetween, player.m_9236_());
		assertEquals(new Vec3(10.5, -62, 20.5), player.m_20182_());
		assertEquals(GameType.ADVENTURE, player.f_8941_.m_9290_());
		assertTrue(player.getPersistentData().m_128471_("forcedIntoAdventure"));
		InbetweenPortalTPProcedure.execute(player);
		assertSame(game.overworld, player.m_9236_());
		assertEquals(new Vec3(0, 64, 0), player.m_20182_());
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertFalse(player.getPersistentData().m_128471_("forcedIntoAdventure"));
	}

	@Test
	void onNormalNothingChanges() {
		ServerPlayer player = game.player(game.overworld, 10.5, 70, 20.5);
		InbetweenPortalTPProcedure.execute(player);
		assertSame(game.inbetween, player.m_9236_());
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertFalse(player.getPersistentData().m_128471_("forcedIntoAdventure"));
	}
}
