/*
 * Runs one step of a Remnant's behaviour, driven by keys in its persistent data. It first
 * recomputes "canSeePlayer" with a command. Then, only while "hasAI" is set, it roams toward a
 * stored point when it has no target, or plays the spotting sounds once when it gains a target.
 * The roam keys persist between calls, so movement toward the last chosen point is ordered again
 * on each call. Music control and the countdown run last on every hasAI call, with or without a
 * target.
 */
package net.bradetro.theinbetween.procedures;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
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

public class RemnantTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Cleared first so that a stale true does not survive a call in which the command below
		// does not fire, such as on the client.
		entity.getPersistentData().putBoolean("canSeePlayer", false);
		{
			Entity _ent = entity;
			// The command steps one block toward the nearest player, then one block back along the
			// entity's own facing. Only if that lands within one block of the entity does it set
			// canSeePlayer on the nearest entity of the same type. This tests facing, not blocks
			// in the way.
			if (!_ent.level().isClientSide() && _ent.getServer() != null)
				_ent.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
								_ent.getDisplayName(), _ent.level().getServer(), _ent),
						("execute as @s at @s anchored eyes facing entity @p eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..1] as @e[sort=nearest,type=" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + "] run data merge entity @s {NeoForgeData:{canSeePlayer:1b}}"));
		}
		if (entity.getPersistentData().getBoolean("hasAI")) {
			// A non-Mob counts as having no target, so only a Mob with a target reaches the else
			// branch.
			if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == null)) {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("_roamx"), entity.getPersistentData().getDouble("_roamy"), entity.getPersistentData().getDouble("_roamz"), (entity.getPersistentData().getDouble("_roamspeedmodifier")));
				entity.getPersistentData().putDouble("_roamtime", (entity.getPersistentData().getDouble("_roamtime") + 1));
				if ((entity.getPersistentData().getDouble("_roamtime")) >= (entity.getPersistentData().getDouble("timeUntilRoam"))) {
					entity.getPersistentData().putDouble("_roamtime", 0);
					// This box and the 2048-wide box in findEntityInWorldRange both reach 1024
					// blocks in each direction, so the lookups below find a player.
					if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(1024), e -> true).isEmpty()) {
						// The distance is the square root of the summed axis differences, not the
						// straight-line distance. A player 30 blocks away on one axis gives about
						// 5.48, which is below a threshold of 6, so the far branch needs a summed
						// difference of 36 or more. A threshold of 0 turns this branch off.
						if ((Math.sqrt(Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).getX() - entity.getX()) + Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).getY() - entity.getY())
								+ Math.abs(findEntityInWorldRange(world, Player.class, x, y, z, 2048).getZ() - entity.getZ()))) >= (entity.getPersistentData().getDouble("ThresholdDistanceToRoamToPlayer"))
								&& entity.getPersistentData().getDouble("ThresholdDistanceToRoamToPlayer") != 0) {
							entity.getPersistentData().putDouble("_roamspeedmodifier", (entity.getPersistentData().getDouble("roamSpeed") * entity.getPersistentData().getDouble("roamSpeedFarMulti")));
							entity.getPersistentData().putDouble("_roamx", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getX()));
							entity.getPersistentData().putDouble("_roamy", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getY()));
							entity.getPersistentData().putDouble("_roamz", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getZ()));
						} else {
							entity.getPersistentData().putDouble("_roamspeedmodifier", (entity.getPersistentData().getDouble("roamSpeed")));
							// Mth.nextInt returns 1 when the upper bound is below 1, so the != 0
							// check is what turns this off when the setting is 0. With a setting
							// of 10 the chance is 1 in 10.
							if (Mth.nextInt(RandomSource.create(), 1, (int) (entity.getPersistentData().getDouble("1in#toRoamToPlayer"))) == 1 && entity.getPersistentData().getDouble("1in#toRoamToPlayer") != 0) {
								entity.getPersistentData().putDouble("_roamx", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getX()));
								entity.getPersistentData().putDouble("_roamy", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getY()));
								entity.getPersistentData().putDouble("_roamz", (findEntityInWorldRange(world, Player.class, x, y, z, 2048).getZ()));
							} else {
								// Offsets are whole numbers in the inclusive range [-maxRoam,
								// maxRoam], added to the current position rather than to a fixed
								// home.
								entity.getPersistentData().putDouble("_roamx", (x + Mth.nextInt(RandomSource.create(), (int) ((entity.getPersistentData().getDouble("maxRoam")) * -1), (int) (entity.getPersistentData().getDouble("maxRoam")))));
								entity.getPersistentData().putDouble("_roamy", (y + Mth.nextInt(RandomSource.create(), (int) ((entity.getPersistentData().getDouble("maxRoamY")) * -1), (int) (entity.getPersistentData().getDouble("maxRoamY")))));
								entity.getPersistentData().putDouble("_roamz", (z + Mth.nextInt(RandomSource.create(), (int) ((entity.getPersistentData().getDouble("maxRoam")) * -1), (int) (entity.getPersistentData().getDouble("maxRoam")))));
							}
						}
					}
				}
				// Once the target is lost, the spotting sound is stopped for all players and the
				// flag is cleared, so the next target triggers the sounds again.
				if (entity.getPersistentData().getBoolean("playedSound")) {
					entity.getPersistentData().putBoolean("playedSound", false);
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
											_ent.getDisplayName(), _ent.level().getServer(), _ent),
									"stopsound @a hostile inbetween:remnant.spotplayer");
					}
				}
			} else {
				if (!entity.getPersistentData().getBoolean("playedSound")) {
					entity.getPersistentData().putBoolean("playedSound", true);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("inbetween:entity.remnant.scream")), SoundSource.HOSTILE, 5, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("inbetween:entity.remnant.scream")), SoundSource.HOSTILE, 5, 1, false);
						}
					}
					{
						// Never null here, because this branch runs only for a Mob that has a
						// target. The sound plays as that target at volume 100, so only the target
						// hears it.
						Entity _ent = (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null);
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
											_ent.getDisplayName(), _ent.level().getServer(), _ent),
									"playsound inbetween:remnant.spotplayer hostile @s ~ ~ ~ 100");
					}
				}
			}
			if (entity.getPersistentData().getBoolean("hasMusic")) {
				RemnantMusicControlProcedure.execute(world, entity);
			}
			RemnantCountDownProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Searches a cube of side r centred on the point and returns the entity closest to it by
	 * squared distance, or null if there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityType, double x, double y, double z, double r) {
		return world.getEntitiesOfClass(entityType, AABB.ofSize(new Vec3(x, y, z), r, r, r), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
