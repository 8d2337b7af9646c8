// Stand-in for Minecraft's RegistryCodecs: reads a list of registry ids as a HolderSet.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryCodecs {
	public static <E> Codec<HolderSet<E>> m_206277_(ResourceKey<? extends Registry<E>> key) {
		return (ops, json) -> {
			// Only a JSON array of ids is read, while Minecraft also takes a single id or a # tag.
			if (!json.isJsonArray()) return DataResult.error("Not a list of ids: " + json);
			List<E> entries = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				DataResult<ResourceLocation> id = ResourceLocation.f_135803_.parse(ops, element);
				E entry = id.result().map(Registry.byKey(key)::getValue).orElse(null);
				if (entry == null) return DataResult.error(id.error().orElse("Unknown registry key in " + key + ": " + element));
				entries.add(entry);
			}
			return DataResult.success(new HolderSet<>(entries));
		};
	}
}
