// Stand-in for Minecraft's ServerAdvancementManager: the advancements under data/<ns>/advancements on the class path.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		ModLoader.resources("data", "/advancements/").forEach((path, json) -> {
			ResourceLocation id = new ResourceLocation(path.substring(0, path.indexOf('/')), path.substring(path.indexOf("/advancements/") + 14, path.length() - 5));
			// Only the criteria names are read, while Minecraft also reads requirements, parent,
			// display and rewards.
			advancements.put(id, new Advancement(id, JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("criteria").keySet()));
		});
	}
	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
