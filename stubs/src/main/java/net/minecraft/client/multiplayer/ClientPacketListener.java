// Stand-in for Minecraft's ClientPacketListener: what the client knows of the server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		if (!(Minecraft.m_91087_().f_91074_ instanceof ServerPlayer local))
			return null;
		return local.f_8924_.players().stream().filter(p -> p.m_36316_().getId().equals(id)).findFirst().map(p -> new PlayerInfo(p.f_8941_.m_9290_())).orElse(null);
	}
}
