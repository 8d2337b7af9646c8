/*
 * Prepares an entity: it marks "hasAI" true, stores its position as "_roamx", "_roamy" and
 * "_roamz", copies "roamSpeed" into "_roamspeedmodifier", then plays the remnant spawn sound to
 * each entity from world.m_6907_() that is in inbetween:the_inbetween.
 */
package net.bradetro.theinbetween.procedures;

import java.util.ArrayList;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemnantInitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("hasAI", true);
		entity.getPersistentData().m_128347_("_roamx", x);
		entity.getPersistentData().m_128347_("_roamy", y);
		entity.getPersistentData().m_128347_("_roamz", z);
		// If "roamSpeed" was never set it reads as 0, so "_roamspeedmodifier" becomes 0.
		entity.getPersistentData().m_128347_("_roamspeedmodifier", entity.getPersistentData().m_128459_("roamSpeed"));
		// The list is copied before the loop, so commands run inside it cannot change the list
		// being iterated.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Each entity's own level is checked rather than world, so a listed entity in another
			// dimension is skipped.
			if (entityiterator.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
				Entity _ent = entityiterator;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound inbetween:entity.remnant.spawn hostile @s");
				}
			}
		}
	}
}
