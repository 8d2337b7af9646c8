/*
 * Builds a Game, which loads the mod, then checks what the mod put in place. That covers the ids
 * under the inbetween namespace in the block, item and entity registries, attribute suppliers for
 * both entity types, the number of sound events, and the exact contents of three creative tabs.
 */
package net.bradetro.theinbetween;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.init.InbetweenModItems;
import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;

class InbetweenModTest {
	private static List<String> ids(Registry<?> registry) {
		// Keeps only ids in the inbetween namespace and maps each to its path, in the order keySet
		// yields. The list comparisons below depend on that order.
		return registry.entries.keySet().stream().filter(id -> id.m_135827_().equals("inbetween")).map(id -> id.m_135815_()).toList();
	}

	@Test
	void theModLoadsItsRegistrationsAndTabEntries() {
		// Constructing a Game is what runs the registrations; the object itself is not needed.
		new Game();
		assertEquals(List.of("false_light", "false_light_flicker", "inbetween_gateway"), ids(ForgeRegistries.BLOCKS));
		assertEquals(List.of("false_light", "false_light_flicker", "inbetween_gateway", "remnant_s_spawn_egg", "warp_rift", "warp_pearl", "domaind"), ids(ForgeRegistries.ITEMS));
		assertEquals(List.of("gateway_timer", "remnant_s"), ids(ForgeRegistries.ENTITY_TYPES));
		assertTrue(EntityAttributeCreationEvent.SUPPLIERS.keySet().containsAll(List.of(InbetweenModEntities.GATEWAY_TIMER.get(), InbetweenModEntities.REMNANT_S.get())));
		// Only the count of 25 sound events is checked, not their ids.
		assertEquals(25, ids(ForgeRegistries.SOUND_EVENTS).size());
		// Each tab must hold exactly these items in this order, with nothing else.
		assertEquals(List.of(InbetweenModItems.REMNANT_S_SPAWN_EGG.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of(InbetweenModItems.WARP_RIFT.get(), InbetweenModItems.WARP_PEARL.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of(InbetweenModItems.DOMAIND.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256968_));
	}
}
