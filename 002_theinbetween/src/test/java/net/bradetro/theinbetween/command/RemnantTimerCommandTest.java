/*
 * Drives the remnanttimer command. It sets and reads the nearest player's timer, rejects a word
 * that is not a number with the parser's message, and uses @a to reach a second player.
 */
package net.bradetro.theinbetween.command;

import static net.bradetro.theinbetween.Game.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.minecraft.server.level.ServerPlayer;

class RemnantTimerCommandTest {
	@Test
	void getAndSetTheTimerAndRefuseWhatIsNotANumber() {
		Game game = new Game();
		// The second player is 30 blocks away, so @p run by the first player selects the first
		// player.
		ServerPlayer player = game.player(game.overworld, 0.5, 64, 0.5), other = game.player(game.overworld, 30.5, 64, 0.5);
		game.server.m_129892_().m_230957_(player.m_20203_(), "remnanttimer set @p 42");
		game.server.m_129892_().m_230957_(player.m_20203_(), "remnanttimer get @p");
		game.server.m_129892_().m_230957_(player.m_20203_(), "remnanttimer set @p abc");
		// Values are shown as doubles out of 100. The rejected input changes nothing, so the timer
		// stays at 42.
		assertEquals(List.of("Successfully set your timer to 42.0/100", "Your timer is set to 42.0/100", "Invalid double 'abc'"), player.messages);
		assertEquals(42, vars(player).TimeUntilRemnant);
		game.server.m_129892_().m_230957_(player.m_20203_(), "remnanttimer set @a 7");
		assertEquals(7, vars(other).TimeUntilRemnant);
		// The second player receives only the message from the @a command.
		assertEquals(List.of("Successfully set your timer to 7.0/100"), other.messages);
	}
}
