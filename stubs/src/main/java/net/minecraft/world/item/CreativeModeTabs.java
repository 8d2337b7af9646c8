// Stand-in for Minecraft's CreativeModeTabs: the vanilla tabs the mod fills, and what each was given.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> CONTENTS = new LinkedHashMap<>();
	/**
	 * Only three of Minecraft's tabs exist here.
	 */
	public static final ResourceKey<CreativeModeTab> f_256731_ = tab("spawn_eggs"), f_256869_ = tab("tools_and_utilities"), f_256968_ = tab("ingredients");

	private static ResourceKey<CreativeModeTab> tab(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
		CONTENTS.put(key, new ArrayList<>());
		return key;
	}
}
