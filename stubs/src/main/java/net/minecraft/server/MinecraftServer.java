// Stand-in for Minecraft's server: loads the mods, makes the levels, logs players in, ticks, and records what it cannot carry out.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final List<String> recorded = new ArrayList<>();
	public Difficulty difficulty = Difficulty.NORMAL;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements;

	public MinecraftServer() {
		ModLoader.load();
		// Only the Overworld is built in, while Minecraft also makes the Nether and the End.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		for (String path : ModLoader.resources("data", "/dimension/").keySet()) {
			// Only the text after the last slash, less five characters, names the level, so
			// subfolders are dropped, while Minecraft keeps them in the id.
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(path.substring(0, path.indexOf('/')), path.substring(path.lastIndexOf('/') + 1, path.length() - 5)));
			levels.put(key, new ServerLevel(this, key));
		}
		advancements = new ServerAdvancementManager();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public Commands m_129892_() { return commands; }
	public ServerAdvancementManager m_129889_() { return advancements; }
	public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }
	public void record(String line) { recorded.add(line); }

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		levels.values().forEach(level -> players.addAll(level.m_6907_()));
		return players;
	}

	public ServerPlayer login(String name) {
		ServerLevel overworld = m_129783_();
		// Hashes the name alone, while Minecraft's offline UUID hashes "OfflinePlayer:" plus the
		// name.
		ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		BlockPos spawn = overworld.m_220360_();
		player.m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
		overworld.m_7967_(player);
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		levels.values().forEach(Level::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
