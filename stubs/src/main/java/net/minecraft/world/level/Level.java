// Stand-in for Minecraft's Level: its entities, placed blocks, block light without occlusion and scheduled block ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private record ScheduledTick(BlockPos pos, Block block, long due) {}

	protected final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	public long gameTime;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension) { this.server = server; this.dimension = dimension; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public boolean m_5776_() { return false; }
	public MinecraftServer m_7654_() { return server; }
	@Override public Difficulty m_46791_() { return server.difficulty; }
	@Override public RandomSource m_213780_() { return random; }
	@Override public List<ServerPlayer> m_6907_() { return m_6443_(ServerPlayer.class, null, e -> true); }

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && (box == null || box.contains(entity.m_20182_())) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_())
			return false;
		entities.add(entity);
		return true;
	}

	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Flags are ignored and the old block gets no removal hook, unlike Minecraft; only the new
		// block's placement hook runs.
		if (old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		int light = 0;
		for (Map.Entry<BlockPos, BlockState> placed : blocks.entrySet()) {
			BlockPos p = placed.getKey();
			int distance = Math.abs(p.m_123341_() - pos.m_123341_()) + Math.abs(p.m_123342_() - pos.m_123342_()) + Math.abs(p.m_123343_() - pos.m_123343_());
			light = Math.max(light, placed.getValue().m_60791_() - distance);
		}
		return light;
	}

	@Override public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }

	/**
	 * No sound plays here; the server records a line of text instead.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { server.record("sound " + sound.location + " at " + pos); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch); }

	public void tick() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		for (ScheduledTick due : new ArrayList<>(scheduledTicks))
			if (due.due <= gameTime) {
				scheduledTicks.remove(due);
				BlockState state = m_8055_(due.pos);
				if (state.m_60734_() == due.block)
					due.block.m_213897_(state, (ServerLevel) this, due.pos, random);
			}
		for (Entity entity : new ArrayList<>(entities)) {
			// Only the cell holding the entity's position counts, where Minecraft tries every
			// block its bounding box overlaps.
			BlockPos cell = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			BlockState state = m_8055_(cell);
			if (!entity.m_213877_() && entity.m_9236_() == this && state.m_60734_() != Blocks.f_50016_)
				state.m_60734_().m_7892_(state, this, cell, entity);
		}
		entities.removeIf(Entity::m_213877_);
	}
}
