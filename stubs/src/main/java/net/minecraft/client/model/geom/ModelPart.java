// Stand-in for Minecraft's ModelPart: a layer baked from its definition.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelPart {
	public final LayerDefinition definition;

	public ModelPart(LayerDefinition definition) { this.definition = definition; }
}
