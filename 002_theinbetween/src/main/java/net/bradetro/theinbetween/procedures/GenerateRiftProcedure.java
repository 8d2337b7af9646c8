/*
 * Places a gateway block at height -60 in the inbetween dimension at the given x and z, and spawns
 * a gateway timer entity there that carries the given timer value. Nothing happens unless it is
 * called with a server level, and the target dimension is looked up from that level's server.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class GenerateRiftProcedure {
	public static void execute(LevelAccessor world, double x, double z, double timer) {
		if (world instanceof ServerLevel _worldSrv) {
			LevelAccessor original = world;
			world = _worldSrv.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")));
			if (world == null)
				return;
			world.m_7731_(BlockPos.m_274561_(x, -60, z), InbetweenModBlocks.INBETWEEN_GATEWAY.get().m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				// BlockPos.m_274561_ floors each coordinate, so y -59.75 becomes block -60, the
				// same block as the gateway; for example x 10.5 and z -3.2 give 10, -60, -4.
				Entity entityinstance = InbetweenModEntities.GATEWAY_TIMER.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, -59.75, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// Yaw is a random float in [0,1) from the level's random source times 360,
					// giving a random facing.
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
					// The timer is stored before the entity is added to the level.
					entityinstance.getPersistentData().m_128347_("timer", timer);
					_level.m_7967_(entityinstance);
				}
			}
			world = original;
		}
	}
}
