/*
 * Computes a light level from a block state: 15 when the state has a boolean property named lit
 * set to true, and 0 otherwise, including when no such property exists.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class FalseLightToggleProcedure {
	public static double execute(BlockState blockstate) {
		if (getPropertyByName(blockstate, "lit") instanceof BooleanProperty _prop && blockstate.m_61143_(_prop) == true)
			return 15;
		return 0;
	}

	/**
	 * Scans the state's properties by name and returns null when none matches, which the
	 * instanceof test in execute treats as unlit.
	 */
	private static Property<?> getPropertyByName(BlockState blockstate, String propertyName) {
		for (Property<?> _propertyiterator : blockstate.m_61147_())
			if (_propertyiterator.m_61708_().equals(propertyName))
				return _propertyiterator;
		return null;
	}
}
