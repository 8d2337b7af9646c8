/*
 * Returns false when the entity is in inbetween:the_inbetween and a RemnantSEntity is found in the
 * 1.5E06 box around the origin, and true otherwise; a null entity also gives false.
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
		// The entity search runs first, even for an entity outside the dimension.
		if ((!world.m_6443_(RemnantSEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1.5E06), e -> true).isEmpty()) && entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			return false;
		}
		return true;
	}
}
