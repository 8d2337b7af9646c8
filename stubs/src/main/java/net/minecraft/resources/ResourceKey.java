// Stand-in for Minecraft's ResourceKey: interned, so that keys compare with ==.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

/**
 * Has no toString, so printing a key gives Object's form, not Minecraft's ResourceKey[registry /
 * location].
 */
public class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private final ResourceLocation registry, location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return (ResourceKey<T>) VALUES.computeIfAbsent(registry.location + " " + location, k -> new ResourceKey<>(registry.location, location)); }
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return m_135785_(ResourceKey.<T>root(), location); }
	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<Registry<Registry<T>>> root() { return (ResourceKey<Registry<Registry<T>>>) VALUES.computeIfAbsent("root", k -> new ResourceKey<>(null, new ResourceLocation("root"))); }
	public ResourceLocation m_135782_() { return location; }
}
