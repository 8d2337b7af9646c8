// Stand-in for Minecraft's AdvancementProgress: the criteria a player has.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	public final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }
	/**
	 * Needs every criterion, while Minecraft checks requirement groups.
	 */
	public boolean m_8193_() { return done.containsAll(advancement.criteria); }
	public Iterable<String> m_8219_() { return advancement.criteria.stream().filter(c -> !done.contains(c)).toList(); }
}
