/*
 * Returns false when the entity is null, or when at least one RemnantSEntity exists and the entity
 * is in the inbetween:the_inbetween dimension; otherwise it returns true.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IsRemnantPresentProcedure {

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The box runs from -1500000 to 1500000 on each axis around the world origin; Remnants
		// outside it are not counted.
		if (!world
				.getEntitiesOfClass(RemnantSEntity.class,
						new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(0, 0, 0)).inflate(1500000), e -> true)
				.isEmpty() && entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("inbetween:the_inbetween")))
			return false;
		return true;
	}
}
