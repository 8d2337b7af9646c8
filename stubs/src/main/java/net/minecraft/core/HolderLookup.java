// Stand-in for Minecraft's HolderLookup: the server's view of its registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface HolderLookup {
	interface RegistryLookup<T> extends HolderLookup {
		T getValue(ResourceLocation id);
	}

	interface Provider {
		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return Registry.byKey(key); }
	}
}
