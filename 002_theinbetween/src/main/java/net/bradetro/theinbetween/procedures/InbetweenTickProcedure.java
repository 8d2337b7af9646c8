/*
 * Drives the per-player TimeUntilRemnant meter that decides when a Remnant spawns in the
 * inbetween:the_inbetween dimension. The end-of-tick player event feeds execute. While no
 * RemnantSEntity is present, execute raises the meter, faster in darkness and sharply at y -57 or
 * above, and grants a warning advancement from 80. At 100 it resets the meter of every listed
 * entity and spawns a Remnant near the player through a short-lived helper entity moved by
 * spreadplayers. Outside the dimension the meter slowly drains. The meter lives in the
 * PLAYER_VARIABLES capability, and each change is marked for sync.
 */
package net.bradetro.theinbetween.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.network.InbetweenModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InbetweenTickProcedure {
	/**
	 * Runs once per player per tick, only in the END phase, with the player's own level and
	 * position.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event: it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything in this branch applies only inside inbetween:the_inbetween; elsewhere the
		// meter drains instead.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			// The meter moves only while no RemnantSEntity is found in a box spanning 1.5E06
			// around the origin, so a live Remnant pauses it for every player in the dimension.
			if (world.m_6443_(RemnantSEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1.5E06), e -> true).isEmpty()) {
				// Players at or above y -57 are pushed back down to -62 and build up remnant time
				if (y >= -57 && (getEntityGameType(entity) == GameType.SURVIVAL || getEntityGameType(entity) == GameType.ADVENTURE)) {
					{
						// The move is applied to the entity and, for a server player, once more
						// through its f_8906_ with the current rotation angles.
						Entity _ent = entity;
						_ent.m_6021_(x, -62, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, -62, z, _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// Each tick spent at y -57 or higher adds 5, so 20 such ticks reach the
						// limit of 100 on their own.
						entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.TimeUntilRemnant = capability.TimeUntilRemnant + 5;
							capability.markSyncDirty();
						});
					}
				}
				// This reads the meter after the +5 above, so that penalty counts on the same
				// tick; at 100 or more the spawn branch runs instead.
				if (entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).orElseGet(InbetweenModVariables.PlayerVariables::new).TimeUntilRemnant < 100) {
					// Darkness speeds the meter: block light 0 gives 0.007 + 5 * 0.001 = 0.012 per
					// tick, light 4 gives 0.008, and any brighter spot gives a flat 0.005.
					if (world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z)) <= 4) {
						{
							entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.TimeUntilRemnant = capability.TimeUntilRemnant + 0.007 + ((5 - world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z))) * 0.001);
								capability.markSyncDirty();
							});
						}
					} else {
						{
							entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.TimeUntilRemnant = capability.TimeUntilRemnant + 0.005;
								capability.markSyncDirty();
							});
						}
					}
					// Rechecked after this tick's increment. From 80 on, remnant_warning is
					// granted by awarding each remaining criterion, and an advancement that is
					// already done is left alone.
					if (entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).orElseGet(InbetweenModVariables.PlayerVariables::new).TimeUntilRemnant >= 80) {
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("inbetween:remnant_warning"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				} else {
					// Spawn path: every entity in a snapshot of world.m_6907_() that has the
					// capability gets its meter set to 0, so one spawn clears the meter for all of
					// them.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						{
							entityiterator.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.TimeUntilRemnant = 0;
								capability.markSyncDirty();
							});
						}
					}
					// A temporary helper entity is spread to a nearby spot that decides where the Remnant appears
					if (world instanceof ServerLevel _serverLevel) {
						// The helper starts at the player's block with a random yaw. The command
						// then spreads it within 15 blocks, looking under y -60, and runs as the
						// helper at permission level 4.
						Entity entityinstance = EntityType.f_20529_.m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							{
								Entity _ent = entityinstance;
								// The command runs only when the level is not client side and a
								// server is present.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"spreadplayers ~ ~ 15 15 under -60 false @s");
								}
							}
							if (world instanceof ServerLevel _level) {
								// The Remnant appears at the helper's block after the spread, with
								// its own random yaw; the helper is then discarded on the server.
								Entity entityToSpawn = InbetweenModEntities.REMNANT_S.get().m_262496_(_level, BlockPos.m_274561_(entityinstance.m_20185_(), entityinstance.m_20186_(), entityinstance.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (!entityinstance.m_9236_().m_5776_())
								entityinstance.m_146870_();
							_serverLevel.m_7967_(entityinstance);
						}
					}
				}
			}
		} else {
			// Outside the dimension a positive meter drains by 0.005 per tick, so a meter at 80
			// needs 16000 ticks to empty. The last step can leave it just under zero: 0.003
			// becomes -0.002.
			if (entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).orElseGet(InbetweenModVariables.PlayerVariables::new).TimeUntilRemnant > 0) {
				{
					entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.TimeUntilRemnant = capability.TimeUntilRemnant - 0.005;
						capability.markSyncDirty();
					});
				}
			}
		}
	}

	/**
	 * A server player's mode comes from f_8941_. A client-side player's mode comes from the
	 * connection's PlayerInfo for its profile id. Any other entity, or a missing PlayerInfo, gives
	 * null, which matches neither survival nor adventure.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (playerInfo != null)
				return playerInfo.m_105325_();
		}
		return null;
	}
}
