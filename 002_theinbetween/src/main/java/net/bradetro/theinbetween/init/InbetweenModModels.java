/*
 * Client-only subscriber that registers the Modelremnant layer definition under its LAYER_LOCATION
 * key. It passes createBodyLayer as the factory Forge calls when it builds model layers.
 */
package net.bradetro.theinbetween.init;

import net.bradetro.theinbetween.client.model.Modelremnant;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InbetweenModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelremnant.LAYER_LOCATION, Modelremnant::createBodyLayer);
	}
}
