/*
 * Checks the client side after the mod loads. Each entity type's registered renderer provider
 * builds a renderer. The gateway timer's renderer reports its texture. The Remnant gets a
 * RemnantSRenderer with remnant.png, and its model layer bakes with a texture 64 wide.
 */
package net.bradetro.theinbetween.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.client.model.Modelremnant;
import net.bradetro.theinbetween.client.renderer.RemnantSRenderer;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;

class InbetweenClientTest {
	private static EntityRenderer<?> renderer(Object type) {
		// Looks up the provider by entity type and builds it with a fresh context.
		return EntityRenderersEvent.RENDERERS.get(type).create(new EntityRendererProvider.Context());
	}

	@Test
	void bothEntitiesHaveRenderersWithTexturesAndTheRemnantsLayerBakes() {
		new Game();
		// The texture lookup gets a null entity, so these renderers give a fixed texture without
		// reading the entity.
		assertEquals(new ResourceLocation("inbetween:textures/entities/gateway_timer.png"), renderer(InbetweenModEntities.GATEWAY_TIMER.get()).m_5478_(null));
		RemnantSRenderer remnant = assertInstanceOf(RemnantSRenderer.class, renderer(InbetweenModEntities.REMNANT_S.get()));
		assertEquals(new ResourceLocation("inbetween:textures/entities/remnant.png"), remnant.m_5478_(null));
		// 64 is the texture width set in Modelremnant.createBodyLayer.
		assertEquals(64, new EntityRendererProvider.Context().m_174023_(Modelremnant.LAYER_LOCATION).definition.textureWidth);
	}
}
