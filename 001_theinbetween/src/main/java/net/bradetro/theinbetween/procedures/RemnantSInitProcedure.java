/*
 * Stores the roaming and music settings for the S variant in the entity's persistent data, then
 * runs RemnantInitProcedure.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemnantSInitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// RemnantTickProcedure reads the roam keys: it picks a new roam point after 200 calls with
		// no target, up to 100 blocks away horizontally and 5 vertically, and has a 1 in 10 chance
		// of heading to the player instead.
		entity.getPersistentData().putDouble("timeUntilRoam", 200);
		entity.getPersistentData().putDouble("maxRoam", 100);
		entity.getPersistentData().putDouble("maxRoamY", 5);
		entity.getPersistentData().putDouble("roamSpeed", 0.75);
		entity.getPersistentData().putDouble("roamSpeedFarMulti", 1.5);
		entity.getPersistentData().putDouble("1in#toRoamToPlayer", 10);
		entity.getPersistentData().putDouble("ThresholdDistanceToRoamToPlayer", 6);
		entity.getPersistentData().putBoolean("hasMusic", true);
		entity.getPersistentData().putDouble("musicLength", 200);
		entity.getPersistentData().putString("musicSource", "inbetween:remnant.s.ambsnippet.");
		entity.getPersistentData().putBoolean("playMusicWhenChasing", true);
		RemnantInitProcedure.execute(world, x, y, z, entity);
	}
}
