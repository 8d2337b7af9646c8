/*
 * Plays an entity's music as numbered snippets on every tenth value of the _musictimer counter in
 * its persistent data. The snippet goes to each listed entity by name. It is replaced by a voice
 * stopsound when the entity is a targeting Mob and playMusicWhenChasing is false.
 */
package net.bradetro.theinbetween.procedures;

import java.util.ArrayList;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class RemnantMusicControlProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
		{
			return;
		}
		for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
		{
			if (entity.getPersistentData().m_128459_("_musictimer") % 10.0 == 0)
			{
				if (!(entity instanceof Mob _entGetTar && _entGetTar.m_5448_() != null) || entity.getPersistentData().m_128471_("playMusicWhenChasing"))
				{
					{
						Entity sender = entity;
						if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
						{
							// The snippet index is floor(timer/10)+1 with ".0" stripped, so timer
							// 30 gives "4". Volume is (sqrt(|dx|+|dy|+|dz|) - 4) / -2, so offsets
							// 3, 4 and 9 sum to 16, take root 4 and give volume 0.
							sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "playsound " + entity.getPersistentData().m_128461_("musicSource") + ("" + (Math.floor(entity.getPersistentData().m_128459_("_musictimer") / 10.0) + 1)).replace(".0", "") + " voice " + entityiterator.m_7755_().getString() + " ~ ~ ~ " + ((Math.sqrt(Math.abs(entityiterator.m_20185_() - entity.m_20185_()) + Math.abs(entityiterator.m_20186_() - entity.m_20186_()) + Math.abs(entityiterator.m_20189_() - entity.m_20189_())) - 4) / -2));
						}
					}
				}
				else
				{
					{
						Entity sender = entity;
						if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
						{
							sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "stopsound @a voice");
						}
					}
					entity.getPersistentData().m_128347_("_musictimer", Math.round(entity.getPersistentData().m_128459_("_musictimer") / 10.0) * 10);
				}
			}
		}
		// The timer advances once per call after the loop and wraps to 0 on reaching musicLength,
		// so 200 cycles it through 0..199 and snippets 1..20.
		entity.getPersistentData().m_128347_("_musictimer", entity.getPersistentData().m_128459_("_musictimer") + 1);
		if (entity.getPersistentData().m_128459_("_musictimer") == entity.getPersistentData().m_128459_("musicLength"))
		{
			entity.getPersistentData().m_128347_("_musictimer", 0);
		}
	}
}
