/*
 * Watches player dimension changes and calls the leave procedure when the old dimension is
 * inbetween:the_inbetween and the enter procedure when the new one is.
 */
package net.bradetro.theinbetween.world.dimension;

import net.bradetro.theinbetween.procedures.PlayerEntersInbetweenProcedure;
import net.bradetro.theinbetween.procedures.PlayerLeavesInbetweenProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TheInbetweenDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// The two checks are independent and leave runs before enter; both run only if from and to
		// are the same key.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			PlayerLeavesInbetweenProcedure.execute(entity);
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			PlayerEntersInbetweenProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
