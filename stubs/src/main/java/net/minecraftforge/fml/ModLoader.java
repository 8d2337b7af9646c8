// Stand-in for Forge's mod loading: finds each mod by its META-INF/mods.toml and @Mod class, registers its subscribers and fires the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("block.portal.trigger"), SoundEvent.m_262824_(new ResourceLocation("block.portal.trigger")));
		Stream.of(Blocks.f_50016_, EntityType.f_20529_).count();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8), root = toml.toString();
				Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
				for (String path : files(new URL(root.substring(0, root.length() - "META-INF/mods.toml".length()))).keySet()) {
					if (!path.endsWith(".class") || path.endsWith("module-info.class"))
						continue;
					Class<?> type = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// The annotation's modid and side are ignored, where Forge registers a
					// subscriber only for its own mod and matching side.
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
					// Only the first modId in each mods.toml is matched, since find(0) restarts
					// from the top, while Forge loads every mod entry listed.
					if (type.isAnnotationPresent(Mod.class) && modId.find(0) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
						type.getDeclaredConstructor().newInstance();
				}
			}
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Cannot load the mods", e);
		}
		// RegisterEvent is posted for these five registries only, not every registry as in Forge.
		Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, Registry.byKey(Registries.f_279569_)).forEach(r -> modBus.post(new RegisterEvent(r)));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		CreativeModeTabs.CONTENTS.keySet().forEach(tab -> modBus.post(new BuildCreativeModeTabContentsEvent(tab)));
		// These renderer events fire here too, though Forge posts them only on the client.
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}

	/** The text of each file on the class path under folder whose path there contains part, by that path. */
	public static Map<String, String> resources(String folder, String part) {
		Map<String, String> found = new TreeMap<>();
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(folder)))
				for (Map.Entry<String, URL> file : files(url).entrySet())
					if (file.getKey().contains(part))
						try (InputStream in = file.getValue().openStream()) {
							found.put(file.getKey(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
						}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	private static Map<String, URL> files(URL folder) throws IOException {
		Map<String, URL> files = new TreeMap<>();
		if (folder.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) folder.openConnection();
			String prefix = connection.getEntryName() == null ? "" : connection.getEntryName().replaceAll("/?$", "/");
			try (JarFile jar = new JarFile(Path.of(URI(connection.getJarFileURL())).toFile())) {
				jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(prefix))
						.forEach(e -> files.put(e.getName().substring(prefix.length()), url("jar:" + connection.getJarFileURL() + "!/" + e.getName())));
			}
		} else {
			Path root = Path.of(URI(folder));
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(Files::isRegularFile).forEach(p -> files.put(root.relativize(p).toString().replace('\\', '/'), url(p.toUri().toString())));
			}
		}
		return files;
	}

	private static java.net.URI URI(URL url) {
		try {
			return url.toURI();
		} catch (java.net.URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static URL url(String spec) {
		try {
			return new URL(spec);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
