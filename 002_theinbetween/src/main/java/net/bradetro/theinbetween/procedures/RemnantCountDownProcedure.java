/*
 * Counts calls in the entity's persistent double _timeleft and, from 1800 on, hands the entity to
 * RemnantDespawnProcedure.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemnantCountDownProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			entity.getPersistentData().m_128347_("_timeleft", (entity.getPersistentData().m_128459_("_timeleft") + 1));
		}
		// The count rises before this check, so starting from 0 the 1800th call despawns.
		if (entity.getPersistentData().m_128459_("_timeleft") >= 1800) {
			RemnantDespawnProcedure.execute(world, entity);
		}
	}
}
