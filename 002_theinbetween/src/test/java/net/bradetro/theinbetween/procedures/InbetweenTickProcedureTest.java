/*
 * Tests how a player's TimeUntilRemnant changes. In the Inbetween it grows each dark tick, jumps
 * when the player is above y=-62 and is pushed down, grants a warning at 80, and at 100 brings a
 * Remnant and resets everyone's timer. Outside the Inbetween it decays, and placing and breaking
 * blocks adds to it only inside the Inbetween while no Remnant is there.
 */
package net.bradetro.theinbetween.procedures;

import static net.bradetro.theinbetween.Game.has;
import static net.bradetro.theinbetween.Game.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

class InbetweenTickProcedureTest {
	private final Game game = new Game();

	@Test
	void theTimerGrowsInTheDarkPushesDownWarnsAndBringsTheRemnant() {
		ServerPlayer player = game.player(game.inbetween, 0.5, -62, 0.5), other = game.player(game.inbetween, 40.5, -62, 0.5);
		game.tick(1);
		// One tick in the dark in the Inbetween adds 0.012.
		assertEquals(0.012, vars(player).TimeUntilRemnant, 1e-9);
		// Five blocks above -62.
		player.m_6034_(0.5, -57, 0.5);
		game.tick(1);
		assertEquals(-62, player.m_20186_());
		// The push down adds 5 on top of the 0.012 growth: 0.012 + 0.012 + 5 = 5.024.
		assertEquals(5.024, vars(player).TimeUntilRemnant, 1e-9);
		assertFalse(has(player, "remnant_warning"));
		vars(player).TimeUntilRemnant = 80;
		// At 80, the next tick grants remnant_warning.
		game.tick(1);
		assertTrue(has(player, "remnant_warning"));
		vars(player).TimeUntilRemnant = 100;
		// At 100, one Remnant spawns, both players' timers go to 0 and a spreadplayers command is
		// recorded.
		game.tick(1);
		assertEquals(0, vars(player).TimeUntilRemnant);
		assertEquals(0, vars(other).TimeUntilRemnant);
		assertEquals(1, game.inbetween.m_6443_(RemnantSEntity.class, null, e -> true).size());
		assertTrue(game.server.recorded.stream().anyMatch(line -> line.startsWith("/spreadplayers ~ ~ 15 15 under -60 false @s")));
		game.tick(1);
		assertEquals(0, vars(player).TimeUntilRemnant, "no growth while a Remnant is there");
	}

	@Test
	void theTimerDecaysOutsideTheInbetween() {
		ServerPlayer player = game.player(game.overworld, 0.5, 64, 0.5);
		vars(player).TimeUntilRemnant = 1;
		game.tick(1);
		// Outside the Inbetween, 1 decays to 0.995, a fall of 0.005 per tick.
		assertEquals(0.995, vars(player).TimeUntilRemnant, 1e-9);
	}

	@Test
	void breakingAndPlacingInTheInbetweenAddToTheTimer() {
		ServerPlayer player = game.player(game.inbetween, 0.5, -62, 0.5), outside = game.player(game.overworld, 0.5, 64, 0.5);
		BlockPos pos = new BlockPos(3, -62, 0);
		player.f_8941_.placeBlock(pos, Blocks.f_50016_.m_49966_());
		player.f_8941_.destroyBlock(pos);
		outside.f_8941_.placeBlock(pos, Blocks.f_50016_.m_49966_());
		outside.f_8941_.destroyBlock(pos);
		// One place and one break in the Inbetween add 1.5 in total; the same actions in the
		// overworld add nothing.
		assertEquals(1.5, vars(player).TimeUntilRemnant);
		assertEquals(0, vars(outside).TimeUntilRemnant);
		vars(player).TimeUntilRemnant = 100;
		// The tick at 100 brings a Remnant, which resets the timer and blocks further additions.
		game.tick(1);
		player.f_8941_.placeBlock(pos, Blocks.f_50016_.m_49966_());
		player.f_8941_.destroyBlock(pos);
		assertEquals(0, vars(player).TimeUntilRemnant, "nothing while a Remnant is there");
	}
}
