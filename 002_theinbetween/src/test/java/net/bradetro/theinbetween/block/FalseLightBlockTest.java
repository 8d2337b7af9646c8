/*
 * Measures how much a player's TimeUntilRemnant grows in one tick when a false light block stands
 * beside them in the Inbetween. The growth is 0.005 beside a lit or flickering light and 0.012
 * beside an unlit one.
 */
package net.bradetro.theinbetween.block;

import static net.bradetro.theinbetween.Game.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

class FalseLightBlockTest {
	private static double growthBeside(BlockState light) {
		// A new Game for each reading means the new player's timer starts at zero, so the value
		// after one tick is that tick's growth.
		Game game = new Game();
		ServerPlayer player = game.player(game.inbetween, 0.5, -62, 0.5);
		game.inbetween.m_7731_(new BlockPos(1, -62, 0), light, 3);
		game.tick(1);
		return vars(player).TimeUntilRemnant;
	}

	@Test
	void aLitFalseLightGivesTheLitRateAndAnUnlitOneTheDarkRate() {
		// Built first so that the blocks are registered before FALSE_LIGHT.get() is called.
		new Game();
		BlockState lit = InbetweenModBlocks.FALSE_LIGHT.get().m_49966_();
		assertEquals(0.005, growthBeside(lit), 1e-9);
		assertEquals(0.005, growthBeside(InbetweenModBlocks.FALSE_LIGHT_FLICKER.get().m_49966_()), 1e-9);
		assertEquals(0.012, growthBeside(lit.m_61124_(FalseLightBlock.LIT, false)), 1e-9);
	}
}
