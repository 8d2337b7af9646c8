// Stand-in for Minecraft's Advancement: an id and its criteria's names.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public final ResourceLocation id;
	public final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) { this.id = id; this.criteria = criteria; }
}
