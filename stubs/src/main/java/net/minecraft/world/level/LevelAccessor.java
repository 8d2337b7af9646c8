// Stand-in for Minecraft's LevelAccessor: what the mod asks of a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);
	int m_45517_(LightLayer layer, BlockPos pos);
	Difficulty m_46791_();
	List<? extends Player> m_6907_();
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	boolean m_7967_(Entity entity);
	RandomSource m_213780_();
	void m_186460_(BlockPos pos, Block block, int delay);
	BlockState m_8055_(BlockPos pos);
}
