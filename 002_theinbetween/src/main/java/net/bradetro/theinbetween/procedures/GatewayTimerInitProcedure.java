/*
 * Prepares a gateway timer entity by storing a timer of 100 in its persistent data right away.
 * After a queued delay of 2, it runs two server commands as that entity: one makes its custom name
 * visible and one force-loads the chunk at its position.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.InbetweenMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GatewayTimerInitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("timer", 100);
		// The commands are deferred rather than run at once, and each is skipped on a client-side
		// level or when the entity has no server.
		InbetweenMod.queueServerWork(2, () -> {
			{
				final Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Runs with permission level 4 and the entity as source, so @s and ~ resolve
					// to this entity.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("data merge entity @s {CustomNameVisible:1b}"));
				}
			}
			{
				final Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The four tildes give the same x and z as both corners, so only the chunk
					// containing the entity is kept loaded.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"forceload add ~ ~ ~ ~");
				}
			}
		});
	}
}
