/*
 * Test harness built around a fresh server. It offers the overworld and the Inbetween level,
 * player logins at a chosen spot, a run of server ticks, and reads of a player's mod variables and
 * whether an advancement is done.
 */
package net.bradetro.theinbetween;

import net.bradetro.theinbetween.network.InbetweenModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** A fresh stand-in server with the mod loaded, and the few things the tests do with it. */
public class Game {
	public final MinecraftServer server = new MinecraftServer();
	/**
	 * The Inbetween level is found by the dimension key inbetween:the_inbetween.
	 */
	public final ServerLevel overworld = server.m_129783_(), inbetween = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")));
	private int players;

	public ServerPlayer player(ServerLevel level, double x, double y, double z) {
		// Names run Player1, Player2 and so on within each Game; tests match recorded command
		// lines against these names.
		ServerPlayer player = server.login("Player" + ++players);
		player.m_8999_(level, x, y, z, 0, 0);
		return player;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	public static InbetweenModVariables.PlayerVariables vars(Entity player) {
		// Gives null if the entity has no PLAYER_VARIABLES capability.
		return player.getCapability(InbetweenModVariables.PLAYER_VARIABLES).orElse(null);
	}

	public static boolean has(ServerPlayer player, String advancement) {
		// Finds the advancement inbetween:<advancement> on the player's server and reports whether
		// the player's progress on it is done.
		return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("inbetween", advancement))).m_8193_();
	}
}
