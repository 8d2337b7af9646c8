/*
 * Entity model that has an empty mesh. createBodyLayer bakes a 64 by 64 texture with no parts, and
 * the constructor, the per-frame setup method and the render method all do nothing.
 */
package net.bradetro.theinbetween.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// The Remnant's geometry is art: this is a blank placeholder mesh, with nothing to pose or draw
public class Modelremnant<T extends Entity> extends EntityModel<T> {
	/**
	 * Key the layer definition is registered and baked under; InbetweenClientTest bakes it through
	 * this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("inbetween", "modelremnant"), "main");

	/**
	 * The baked root part is not kept, so the model holds no parts.
	 */
	public Modelremnant(ModelPart root) {
	}

	public static LayerDefinition createBodyLayer() {
		// The texture is 64 wide and 64 high; the client test checks the width of 64.
		return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
