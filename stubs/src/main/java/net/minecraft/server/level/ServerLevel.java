// Stand-in for Minecraft's ServerLevel: one for the Overworld and one for each dimension the data names.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension); }
	public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }
	@Override public ServerLevel m_6018_() { return this; }
}
