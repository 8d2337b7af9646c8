// Stand-in for Minecraft's Component: literal text, or a key translated from the assets' en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModLoader;

public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) { this.text = text; this.translate = translate; }
	public static Component m_237113_(String text) { return new Component(text, false); }
	public static Component m_237115_(String key) { return new Component(key, true); }

	public String getString() {
		if (!translate)
			return text;
		// Always reads en_us, once, where Minecraft uses the selected language.
		if (language == null) {
			language = new HashMap<>();
			ModLoader.resources("assets", "/lang/en_us.json").values().forEach(json -> JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString())));
		}
		return language.getOrDefault(text, text);
	}
}
