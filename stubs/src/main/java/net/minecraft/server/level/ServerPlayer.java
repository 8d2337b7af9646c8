// Stand-in for Minecraft's ServerPlayer: game mode, advancements, ticks with Forge's PlayerTickEvent, travel between levels.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		f_8924_ = server;
	}
	public boolean m_143403_(GameType gameType) {
		// Unlike Minecraft with Forge, no game-mode change event is posted, and abilities and
		// packets are not updated.
		boolean changed = f_8941_.gameType != gameType;
		f_8941_.gameType = gameType;
		return changed;
	}
	public PlayerAdvancements m_8960_() { return advancements; }

	public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
		Level from = level;
		from.entities.remove(this);
		if (!target.entities.contains(this))
			target.entities.add(this);
		level = target;
		f_8906_.m_9774_(x, y, z, yRot, xRot);
		if (from != target)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), target.m_46472_()));
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
