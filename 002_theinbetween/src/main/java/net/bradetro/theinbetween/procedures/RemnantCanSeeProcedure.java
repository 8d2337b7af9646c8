/*
 * Reports true if the persistent canSeePlayer flag is set, if the entity is a Mob whose m_5448_()
 * is non-null, or if any Player lies in a box grown by 2.5 around x, y, z; a null entity gives
 * false.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RemnantCanSeeProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128471_("canSeePlayer") || (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null || !world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(2.5), e -> true).isEmpty()));
	}
}
