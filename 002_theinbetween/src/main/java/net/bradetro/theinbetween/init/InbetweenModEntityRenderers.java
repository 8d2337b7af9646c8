/*
 * Attaches a renderer factory to each of the two entity types when the client's renderer
 * registration event fires. The client-only subscription keeps the renderer classes off a
 * dedicated server.
 */
package net.bradetro.theinbetween.init;

import net.bradetro.theinbetween.client.renderer.GatewayTimerRenderer;
import net.bradetro.theinbetween.client.renderer.RemnantSRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InbetweenModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() succeeds here because entity types are registered before this event.
		event.registerEntityRenderer(InbetweenModEntities.GATEWAY_TIMER.get(), GatewayTimerRenderer::new);
		event.registerEntityRenderer(InbetweenModEntities.REMNANT_S.get(), RemnantSRenderer::new);
	}
}
