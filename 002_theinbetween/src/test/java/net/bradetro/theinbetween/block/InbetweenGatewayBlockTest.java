/*
 * Tests the Inbetween gateway block and its timer entity, with a new Game for each test. The first
 * test puts a player on a temporary gateway. While a Remnant exists, nothing happens. Once the
 * Remnant is gone, one end_rod particle command is recorded, the player lands in the overworld and
 * the gateway turns to air. The second test checks that the timer entity starts at 100 and refuses
 * damage. It then checks the commands for the visible name and the forceload, and that when the
 * count runs out the timer removes itself, clears its gateway and ends the forceload.
 */
package net.bradetro.theinbetween.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.entity.GatewayTimerEntity;
import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;

class InbetweenGatewayBlockTest {
	private final Game game = new Game();
	private final BlockPos pos = new BlockPos(5, -62, 5);

	private long particles() {
		// game.server.recorded holds executed commands as text lines; this counts the end_rod
		// particle commands.
		return game.server.recorded.stream().filter(line -> line.startsWith("/particle minecraft:end_rod")).count();
	}

	@Test
	void theGatewayCarriesPlayersOutShowsParticlesAndATemporaryOneCloses() {
		game.inbetween.m_7731_(pos, InbetweenModBlocks.INBETWEEN_GATEWAY.get().m_49966_().m_61124_(InbetweenGatewayBlock.TEMPERARY, true), 3);
		ServerPlayer player = game.player(game.inbetween, 0.5, -62, 0.5);
		// The Remnant is 45 blocks away at x=50, yet its presence alone stops the carry.
		InbetweenModEntities.REMNANT_S.get().m_262496_(game.inbetween, new BlockPos(50, -62, 0), MobSpawnType.MOB_SUMMONED);
		// Puts the player at the centre of the gateway block at 5, -62, 5.
		player.m_6034_(5.5, -62, 5.5);
		game.tick(1);
		assertSame(game.inbetween, player.m_9236_(), "nobody is carried while a Remnant is there");
		assertEquals(0, particles());
		// Removing every entity except the player takes the Remnant away.
		game.inbetween.entities.removeIf(e -> e != player);
		game.tick(1);
		assertEquals(1, particles());
		assertSame(game.overworld, player.m_9236_());
		assertSame(Blocks.f_50016_, game.inbetween.m_8055_(pos).m_60734_());
	}

	@Test
	void theTimerTakesNoDamageRunsItsCommandsAndClosesItsGateway() {
		game.inbetween.m_7731_(pos, InbetweenModBlocks.INBETWEEN_GATEWAY.get().m_49966_(), 3);
		GatewayTimerEntity timer = InbetweenModEntities.GATEWAY_TIMER.get().m_262496_(game.inbetween, pos, MobSpawnType.MOB_SUMMONED);
		assertEquals(100, timer.getPersistentData().m_128459_("timer"));
		// Damage from a source with no attacker is refused.
		assertFalse(timer.m_6469_(new DamageSource(DamageTypes.f_268464_, null), 5));
		game.tick(2);
		assertTrue(game.server.recorded.containsAll(java.util.List.of("/data merge entity @s {CustomNameVisible:1b} (as inbetween:gateway_timer)", "/forceload add ~ ~ ~ ~ (as inbetween:gateway_timer)")));
		// With the count at 1, the next tick is the timer's last.
		timer.getPersistentData().m_128347_("timer", 1);
		game.tick(1);
		assertTrue(timer.m_213877_());
		assertSame(Blocks.f_50016_, game.inbetween.m_8055_(pos).m_60734_());
		assertTrue(game.server.recorded.contains("/forceload remove ~ ~ (as inbetween:gateway_timer)"));
	}
}
