// Stand-in for Minecraft's ServerPlayerGameMode: the game mode, and a player using an item or breaking and placing blocks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	GameType gameType = GameType.SURVIVAL;

	ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	public GameType m_9290_() { return gameType; }
	public void useItem(Level level, ItemStack stack, InteractionHand hand) { player.m_21008_(hand, stack.m_41720_().m_7203_(level, player, hand).object); }

	public void destroyBlock(BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.m_9236_(), pos, player.m_9236_().m_8055_(pos), player));
		// Air is set whatever the posted event's outcome, unlike Forge, where a cancelled break
		// event leaves the block in place.
		player.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
	public void placeBlock(BlockPos pos, BlockState state) {
		player.m_9236_().m_7731_(pos, state, 3);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player.m_9236_(), pos, state, player));
	}
}
