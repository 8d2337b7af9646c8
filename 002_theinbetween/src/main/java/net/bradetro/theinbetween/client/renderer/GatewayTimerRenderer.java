/*
 * Gives the gateway timer entity a renderer that adds nothing to EntityRenderer except a texture
 * location.
 */
package net.bradetro.theinbetween.client.renderer;

import net.bradetro.theinbetween.entity.GatewayTimerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GatewayTimerRenderer extends EntityRenderer<GatewayTimerEntity> {
	public GatewayTimerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(GatewayTimerEntity entity) {
		// Every entity gets the same texture, and a new ResourceLocation is built on each call.
		return new ResourceLocation("inbetween:textures/entities/gateway_timer.png");
	}
}
