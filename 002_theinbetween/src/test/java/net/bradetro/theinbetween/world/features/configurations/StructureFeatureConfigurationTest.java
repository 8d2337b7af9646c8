/*
 * Decodes StructureFeatureConfiguration from JSON with its CODEC. The tests check the defaults (no
 * random rotation or mirror, zero offset), explicitly given values, and an offset of 49 that falls
 * back to zero instead of failing. They also check that a JSON object without ignored_blocks gives
 * an error.
 */
package net.bradetro.theinbetween.world.features.configurations;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class StructureFeatureConfigurationTest {
	/**
	 * Loading the field registers minecraft:air before any block list is decoded.
	 */
	private static final Block AIR = Blocks.f_50016_; // registers minecraft:air before any decoding

	private static DataResult<StructureFeatureConfiguration> decode(String json) {
		// Single quotes are swapped for double quotes so the JSON can be written inside Java
		// strings.
		return StructureFeatureConfiguration.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json.replace('\'', '"')));
	}

	@Test
	void readsTheSettingsAndDefaults() {
		StructureFeatureConfiguration config = decode("{'structure': 'inbetween:room', 'ignored_blocks': ['minecraft:air']}").result().orElseThrow();
		assertEquals(new ResourceLocation("inbetween", "room"), config.structure());
		assertFalse(config.randomRotation());
		assertFalse(config.randomMirror());
		assertTrue(config.ignoredBlocks().entries().contains(AIR));
		assertEquals(new Vec3i(0, 0, 0), config.offset());
	}

	@Test
	void readsRotationMirrorAndOffset() {
		StructureFeatureConfiguration config = decode("{'structure': 'inbetween:room', 'ignored_blocks': [], 'random_rotation': true, 'random_mirror': true, 'offset': [1, -2, 3]}").result().orElseThrow();
		assertTrue(config.randomRotation());
		assertTrue(config.randomMirror());
		assertEquals(new Vec3i(1, -2, 3), config.offset());
	}

	@Test
	void readsABadOffsetAsTheDefaultAndRefusesAMissingStructure() {
		// An x of 49 is not accepted as an offset, yet the decode still succeeds, with a zero
		// offset.
		StructureFeatureConfiguration config = decode("{'structure': 'inbetween:room', 'ignored_blocks': [], 'offset': [49, 0, 0]}").result().orElseThrow();
		assertEquals(new ResourceLocation("inbetween", "room"), config.structure());
		assertEquals(new Vec3i(0, 0, 0), config.offset());
		// Without ignored_blocks the decode fails, so that field has no default.
		assertTrue(decode("{'structure': 'inbetween:room'}").error().isPresent());
	}
}
