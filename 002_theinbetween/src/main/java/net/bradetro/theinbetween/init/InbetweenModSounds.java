/*
 * Registers twenty-five sound events in the "inbetween" namespace through a deferred register:
 * five named entries and twenty numbered snippet entries. Each entry's registry name is repeated
 * as the path of the ResourceLocation passed to SoundEvent.m_262824_, so the registry key and the
 * event's own location agree. Suppliers run only when the sound event registry fires.
 */
package net.bradetro.theinbetween.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InbetweenModSounds {
	/**
	 * Holds every entry below. Until it is attached to the mod event bus and the registry has
	 * fired, calling get() on any of them fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "inbetween");
	/**
	 * Keeping the registry name and the location path identical means the registered key and the
	 * location carried by the event match; if the two strings diverged, they would disagree.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REMNANT_SPAWN = REGISTRY.register("entity.remnant.spawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "entity.remnant.spawn")));
	/**
	 * Snippets are numbered 1 to 20 with no gaps, and each is a separate field. Adding a 21st
	 * means one more field in the same pattern, with both strings updated.
	 */
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_1 = REGISTRY.register("remnant.s.ambsnippet.1",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.1")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_2 = REGISTRY.register("remnant.s.ambsnippet.2",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.2")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_3 = REGISTRY.register("remnant.s.ambsnippet.3",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.3")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_4 = REGISTRY.register("remnant.s.ambsnippet.4",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.4")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_5 = REGISTRY.register("remnant.s.ambsnippet.5",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.5")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_6 = REGISTRY.register("remnant.s.ambsnippet.6",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.6")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_7 = REGISTRY.register("remnant.s.ambsnippet.7",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.7")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_8 = REGISTRY.register("remnant.s.ambsnippet.8",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.8")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_9 = REGISTRY.register("remnant.s.ambsnippet.9",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.9")));
	/**
	 * Past 9 the number gains a digit, as in "remnant.s.ambsnippet.10", and the path keeps the
	 * same dotted form; dots are allowed in resource paths.
	 */
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_10 = REGISTRY.register("remnant.s.ambsnippet.10",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.10")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_11 = REGISTRY.register("remnant.s.ambsnippet.11",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.11")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_12 = REGISTRY.register("remnant.s.ambsnippet.12",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.12")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_13 = REGISTRY.register("remnant.s.ambsnippet.13",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.13")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_14 = REGISTRY.register("remnant.s.ambsnippet.14",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.14")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_15 = REGISTRY.register("remnant.s.ambsnippet.15",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.15")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_16 = REGISTRY.register("remnant.s.ambsnippet.16",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.16")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_17 = REGISTRY.register("remnant.s.ambsnippet.17",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.17")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_18 = REGISTRY.register("remnant.s.ambsnippet.18",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.18")));
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_19 = REGISTRY.register("remnant.s.ambsnippet.19",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.19")));
	/**
	 * Last snippet entry. The named events after it follow the same name-equals-path pattern.
	 */
	public static final RegistryObject<SoundEvent> REMNANT_S_AMBSNIPPET_20 = REGISTRY.register("remnant.s.ambsnippet.20",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.s.ambsnippet.20")));
	public static final RegistryObject<SoundEvent> ENTITY_REMNANT_DESPAWN = REGISTRY.register("entity.remnant.despawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "entity.remnant.despawn")));
	/**
	 * As with the others, the supplier builds a new SoundEvent each time it is called, and the
	 * deferred register calls it once during registration.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REMNANT_DIE = REGISTRY.register("entity.remnant.die",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "entity.remnant.die")));
	/**
	 * This path has two segments, "remnant.spotplayer", unlike the three-part "entity.remnant"
	 * names around it. The code treats every path as an opaque string, so the shape carries no
	 * meaning here.
	 */
	public static final RegistryObject<SoundEvent> REMNANT_SPOTPLAYER = REGISTRY.register("remnant.spotplayer",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "remnant.spotplayer")));
	/**
	 * Renaming any of these strings changes the id under which the sound is registered, so
	 * anything that refers to the old id would no longer resolve it.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REMNANT_SCREAM = REGISTRY.register("entity.remnant.scream",
			() -> SoundEvent.m_262824_(new ResourceLocation("inbetween", "entity.remnant.scream")));
}
