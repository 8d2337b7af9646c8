/*
 * Tests the Remnant in the Inbetween after Player1 warps in on hard difficulty. The long test
 * follows one Remnant. It covers the starting roam state and spawn sound, music played once to
 * each player, a new roam target toward a far player it does not target, and spotting a nearby
 * player with a scream and a sound. It then checks damage rules and the despawn, after which
 * Player1 is in survival and has remnant_won. The second test kills it in one hit and checks
 * remnant_kill, survival and the death sound.
 */
package net.bradetro.theinbetween.entity;

import static net.bradetro.theinbetween.Game.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.procedures.InbetweenPortalTPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

class RemnantSEntityTest {
	private final Game game = new Game();
	private final ServerPlayer player = game.player(game.overworld, 40.5, 70, 0.5);

	private RemnantSEntity spawn() {
		// On hard, the warp forces Player1 into adventure; the despawn and kill paths are expected
		// to give survival back.
		game.server.difficulty = Difficulty.HARD;
		InbetweenPortalTPProcedure.execute(player);
		// The Remnant is spawned at 0, -62, 0, and Player1 lands at 40.5, -62, 0.5.
		return InbetweenModEntities.REMNANT_S.get().m_262496_(game.inbetween, new BlockPos(0, -62, 0), MobSpawnType.MOB_SUMMONED);
	}

	private long recorded(String line) {
		return game.server.recorded.stream().filter(r -> r.startsWith(line)).count();
	}

	@Test
	void itRoamsSpotsScreamsPlaysMusicTakesNoInWallDamageAndDespawns() {
		RemnantSEntity remnant = spawn();
		// Player2 is 80 blocks to the other side, so there are two listeners in the level.
		game.player(game.inbetween, -80.5, -62, 0.5);
		assertTrue(remnant.getPersistentData().m_128471_("hasAI"));
		assertEquals(200, remnant.getPersistentData().m_128459_("timeUntilRoam"));
		assertEquals(1, recorded("/playsound inbetween:entity.remnant.spawn hostile @s (as Player1)"));
		game.tick(1);
		// After one tick, it paths to the centre of its own block.
		assertEquals(new Vec3(0.5, -62, 0.5), remnant.m_21573_().target);
		assertEquals(1, recorded("/playsound inbetween:remnant.s.ambsnippet.1 voice Player1 "), "each player in the level hears the music once");
		assertEquals(1, recorded("/playsound inbetween:remnant.s.ambsnippet.1 voice Player2 "));
		game.tick(200);
		assertNull(remnant.m_5448_(), "a far, unseen player is not its target");
		// After 200 ticks, timeUntilRoam has run out and it heads to Player1's spot, 40 blocks
		// away.
		assertEquals(new Vec3(40.5, -62, 0.5), remnant.m_21573_().target, "a new roam target towards the far player");
		assertEquals(1.125, remnant.m_21573_().speedModifier);
		// Two blocks away, Player1 is spotted within two ticks.
		player.m_6034_(2.5, -62, 0.5);
		game.tick(2);
		assertSame(player, remnant.m_5448_());
		assertEquals(1, recorded("sound inbetween:entity.remnant.scream"));
		assertEquals(1, recorded("/playsound inbetween:remnant.spotplayer hostile @s ~ ~ ~ 100 (as Player1)"));
		// One damage type is refused. Player damage of 5 is taken and leaves 35 health, so it
		// started with 40.
		assertFalse(remnant.m_6469_(new DamageSource(DamageTypes.f_268612_, null), 5));
		assertTrue(remnant.m_6469_(new DamageSource(DamageTypes.f_268464_, player), 5));
		assertEquals(35, remnant.m_21223_());
		// One tick from 1799 is enough for it to despawn.
		remnant.getPersistentData().m_128347_("_timeleft", 1799);
		game.tick(1);
		assertTrue(remnant.m_213877_());
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertTrue(has(player, "remnant_won"));
	}

	@Test
	void killedByAPlayer() {
		RemnantSEntity remnant = spawn();
		// 100 damage in one hit is more than its 40 health, so it dies.
		remnant.m_6469_(new DamageSource(DamageTypes.f_268464_, player), 100);
		assertTrue(remnant.m_213877_());
		assertTrue(has(player, "remnant_kill"));
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertEquals(1, recorded("/playsound inbetween:entity.remnant.die hostile @s (as Player1)"));
	}
}
