/*
 * Listens for block place events. When the placing entity is in the inbetween dimension and no
 * RemnantSEntity exists within the searched area, it adds 1.0 to that entity's TimeUntilRemnant
 * value and marks it for syncing. The public execute overload runs the same check without an
 * event.
 */
package net.bradetro.theinbetween.procedures;

import javax.annotation.Nullable;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.bradetro.theinbetween.network.InbetweenModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InbetweenPlaceConditionProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the handler before any level or capability is read.
		if (entity == null)
			return;
		// The zero-size box at the origin is grown by 1.5E6 each way, covering -1,500,000 to
		// 1,500,000 on every axis, and the value changes only while that box holds no
		// RemnantSEntity.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")) && (world.m_6443_(RemnantSEntity.class,
				new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1.5E6), e -> true).isEmpty())) {
			{
				// Reads then writes in two passes, so 2.5 becomes 3.5. Entities without the
				// capability compute 0.0, but nothing is stored.
				double _setval = entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES, null).map(capability -> capability.TimeUntilRemnant + 1.0).orElse(0.0);
				entity.getCapability(InbetweenModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TimeUntilRemnant = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
