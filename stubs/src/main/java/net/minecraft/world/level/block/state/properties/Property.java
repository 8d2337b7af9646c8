// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/**
 * Compared by identity here, unlike Minecraft's name-based equality.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) { this.name = name; }
	public String m_61708_() { return name; }
	public abstract Collection<T> getPossibleValues();
	public abstract Optional<T> getValue(String value);
}
