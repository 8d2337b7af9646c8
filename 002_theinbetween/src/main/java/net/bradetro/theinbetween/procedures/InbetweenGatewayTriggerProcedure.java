/*
 * Takes a block position, its state and an entity. If no RemnantSEntity exists in the searched
 * area or the entity is outside the inbetween dimension, the entity is teleported through
 * InbetweenPortalTPProcedure. When the state has a boolean property named temperary set to true
 * and the entity is a player, the block at that position is then replaced.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InbetweenGatewayTriggerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_6443_(RemnantSEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1.5E6), e -> true).isEmpty())
				|| entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			// The teleport happens for any entity, and only the block replacement below is limited
			// to players.
			InbetweenPortalTPProcedure.execute(entity);
			if (getPropertyByName(blockstate, "temperary") instanceof BooleanProperty _prop && blockstate.m_61143_(_prop) == true) {
				if (entity instanceof Player) {
					// Uses flag 3 with the default state of Blocks.f_50016_, so a temporary
					// gateway lasts for a single player trigger.
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}

	/**
	 * Returns null when the state has no property with that name, which makes the instanceof check
	 * above false and keeps the block.
	 */
	private static Property<?> getPropertyByName(BlockState blockstate, String propertyName) {
		for (Property<?> _propertyiterator : blockstate.m_61147_())
			if (_propertyiterator.m_61708_().equals(propertyName))
				return _propertyiterator;
		return null;
	}
}
