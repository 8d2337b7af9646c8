/*
 * Runs a remnant's per-tick behaviour from values in its persistent data. canSeePlayer is rebuilt
 * every tick. With hasAI set, an untargeted Mob keeps walking toward a stored roam point and picks
 * a new one every timeUntilRoam ticks. Gaining a target plays the scream and spot sounds once,
 * guarded by playedSound, and losing the target stops the spot sound. Music control and
 * RemnantCountDownProcedure follow in that order.
 */
package net.bradetro.theinbetween.procedures;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RemnantTickProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
		{
			return;
		}
		// The flag is cleared first so that it stays true only on ticks when the command below
		// sets it again.
		entity.getPersistentData().m_128379_("canSeePlayer", false);
		{
			// Sets canSeePlayer when the nearest player is roughly in front of this entity's eyes
			Entity sender = entity;
			if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
			{
				sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "execute as @s at @s anchored eyes facing entity @p eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..1] as @e[sort=nearest,type=" + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString() + "] run data merge entity @s {ForgeData:{canSeePlayer:1b}}");
			}
		}
		if (entity.getPersistentData().m_128471_("hasAI"))
		{
			if (!(entity instanceof Mob _entGetTar && _entGetTar.m_5448_() != null))
			{
				if (entity instanceof Mob _entity)
				{
					// The move order is re-issued every tick toward _roamx/_roamy/_roamz at
					// _roamspeedmodifier, so a new pick takes effect on the next tick.
					_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("_roamx"), entity.getPersistentData().m_128459_("_roamy"), entity.getPersistentData().m_128459_("_roamz"), entity.getPersistentData().m_128459_("_roamspeedmodifier"));
				}
				entity.getPersistentData().m_128347_("_roamtime", entity.getPersistentData().m_128459_("_roamtime") + 1);
				if (entity.getPersistentData().m_128459_("_roamtime") >= entity.getPersistentData().m_128459_("timeUntilRoam"))
				{
					entity.getPersistentData().m_128347_("_roamtime", 0);
					// A new destination is picked only if some Player lies within 1024 blocks of
					// the point; otherwise the old roam point is kept.
					if (!world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(1024), e -> true).isEmpty())
					{
						// Distance here is the square root of summed absolute axis offsets to the
						// nearest player. Offsets 20, 0 and 16 give sqrt(36) = 6, which meets the
						// default threshold 6. A threshold of 0 turns this branch off.
						if (Math.sqrt(Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20185_() - entity.m_20185_()) + Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20186_() - entity.m_20186_()) + Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20189_() - entity.m_20189_())) >= entity.getPersistentData().m_128459_("ThresholdDistanceToRoamToPlayer") && !(entity.getPersistentData().m_128459_("ThresholdDistanceToRoamToPlayer") == 0))
						{
							// When far, the remnant heads straight to the player at roamSpeed
							// times roamSpeedFarMulti, for example 0.75 × 1.5 = 1.125.
							entity.getPersistentData().m_128347_("_roamspeedmodifier", entity.getPersistentData().m_128459_("roamSpeed") * entity.getPersistentData().m_128459_("roamSpeedFarMulti"));
							entity.getPersistentData().m_128347_("_roamx", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20185_());
							entity.getPersistentData().m_128347_("_roamy", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20186_());
							entity.getPersistentData().m_128347_("_roamz", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20189_());
						}
						else
						{
							entity.getPersistentData().m_128347_("_roamspeedmodifier", entity.getPersistentData().m_128459_("roamSpeed"));
							// A draw from 1 to N that lands on 1 sends the remnant to the player,
							// so N = 10 means 1 in 10. N = 0 always falls through to a random
							// point.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) entity.getPersistentData().m_128459_("1in#toRoamToPlayer")) == 1 && !(entity.getPersistentData().m_128459_("1in#toRoamToPlayer") == 0))
							{
								entity.getPersistentData().m_128347_("_roamx", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20185_());
								entity.getPersistentData().m_128347_("_roamy", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20186_());
								entity.getPersistentData().m_128347_("_roamz", findEntityInWorldRange(world, Player.class, x, y, z, 2048).m_20189_());
							}
							else
							{
								// A random point offsets the current position by up to ±maxRoam on
								// x and z and by up to ±maxRoamY on y.
								entity.getPersistentData().m_128347_("_roamx", x + Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.getPersistentData().m_128459_("maxRoam") * -1), (int) entity.getPersistentData().m_128459_("maxRoam")));
								entity.getPersistentData().m_128347_("_roamy", y + Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.getPersistentData().m_128459_("maxRoamY") * -1), (int) entity.getPersistentData().m_128459_("maxRoamY")));
								entity.getPersistentData().m_128347_("_roamz", z + Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.getPersistentData().m_128459_("maxRoam") * -1), (int) entity.getPersistentData().m_128459_("maxRoam")));
							}
						}
					}
				}
				// Losing the target clears playedSound, so the next target triggers the scream
				// again.
				if (entity.getPersistentData().m_128471_("playedSound"))
				{
					entity.getPersistentData().m_128379_("playedSound", false);
					{
						Entity sender = entity;
						if (!sender.m_9236_().m_5776_() && sender.m_20194_() != null)
						{
							sender.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sender.m_20182_(), sender.m_20155_(), sender.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, sender.m_7755_().getString(), sender.m_5446_(), sender.m_9236_().m_7654_(), sender), "stopsound @a hostile inbetween:remnant.spotplayer");
						}
					}
				}
			}
			else
			{
				// playedSound makes the scream and spot sounds play once per target, not every
				// tick.
				if (!entity.getPersistentData().m_128471_("playedSound"))
				{
					entity.getPersistentData().m_128379_("playedSound", true);
					if (world instanceof Level _level)
					{
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inbetween:entity.remnant.scream")), SoundSource.HOSTILE, 5, 1);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("inbetween:entity.remnant.scream")), SoundSource.HOSTILE, 5, 1, false);
					}
					{
						Entity target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						if (!target.m_9236_().m_5776_() && target.m_20194_() != null)
						{
							// Run as the target, so @s plays the spot sound to that entity at
							// volume 100.
							target.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, target.m_20182_(), target.m_20155_(), target.m_9236_() instanceof ServerLevel _sLevel ? _sLevel : null, 4, target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target), "playsound inbetween:remnant.spotplayer hostile @s ~ ~ ~ 100");
						}
					}
				}
			}
			if (entity.getPersistentData().m_128471_("hasMusic"))
			{
				RemnantMusicControlProcedure.execute(world, entity);
			}
			// The countdown runs on every tick with hasAI, whether or not music is enabled.
			RemnantCountDownProcedure.execute(world, entity);
		}
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) by m_20275_, searched in a box
	 * centred there and sized by range, or null if there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range)
	{
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
