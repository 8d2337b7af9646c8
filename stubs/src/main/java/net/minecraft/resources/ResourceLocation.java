// Stand-in for Minecraft's ResourceLocation: a namespaced id.
package net.minecraft.resources;

import java.util.Objects;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ResourceLocation {
	public static final Codec<ResourceLocation> f_135803_ = (ops, json) -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? DataResult.success(new ResourceLocation(json.getAsString())) : DataResult.error("Not a valid resource location: " + json);
	private final String namespace, path;

	/**
	 * No character is checked here, unlike Minecraft, which throws on an invalid namespace or
	 * path.
	 */
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
	public String m_135815_() { return path; }
	public String m_135827_() { return namespace; }
	@Override public String toString() { return namespace + ":" + path; }
	@Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
	@Override public int hashCode() { return Objects.hash(namespace, path); }
}
