/*
 * Draws RemnantSEntity with the Modelremnant model through MobRenderer, using one fixed texture
 * for every remnant.
 */
package net.bradetro.theinbetween.client.renderer;

import net.bradetro.theinbetween.client.model.Modelremnant;
import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemnantSRenderer extends MobRenderer<RemnantSEntity, Modelremnant<RemnantSEntity>> {
	public RemnantSRenderer(EntityRendererProvider.Context context) {
		// The model parts come from context.m_174023_ for Modelremnant.LAYER_LOCATION; 0.5f is the
		// shadow radius that MobRenderer takes as its third argument.
		super(context, new Modelremnant<>(context.m_174023_(Modelremnant.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(RemnantSEntity entity) {
		return new ResourceLocation("inbetween:textures/entities/remnant.png");
	}
}
