/*
 * Seeds a remnant variant's persistent data with roam, player-seeking and music defaults before
 * RemnantInitProcedure runs. RemnantTickProcedure reads the roam keys: 200 ticks pass between
 * destination picks, with a 1-in-10 chance of heading to a player. RemnantMusicControlProcedure
 * appends snippet numbers to musicSource.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemnantSInitProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
		{
			return;
		}
		entity.getPersistentData().m_128347_("timeUntilRoam", 200);
		entity.getPersistentData().m_128347_("maxRoam", 100);
		entity.getPersistentData().m_128347_("maxRoamY", 5);
		entity.getPersistentData().m_128347_("roamSpeed", 0.75);
		entity.getPersistentData().m_128347_("roamSpeedFarMulti", 1.5);
		entity.getPersistentData().m_128347_("1in#toRoamToPlayer", 10);
		entity.getPersistentData().m_128347_("ThresholdDistanceToRoamToPlayer", 6);
		entity.getPersistentData().m_128379_("hasMusic", true);
		entity.getPersistentData().m_128347_("musicLength", 200);
		entity.getPersistentData().m_128359_("musicSource", "inbetween:remnant.s.ambsnippet.");
		entity.getPersistentData().m_128379_("playMusicWhenChasing", true);
		RemnantInitProcedure.execute(world, x, y, z, entity);
	}
}
