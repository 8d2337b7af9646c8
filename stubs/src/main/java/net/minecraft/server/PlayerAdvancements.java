// Stand-in for Minecraft's PlayerAdvancements: a player's progress; an award is recorded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) { this.player = player; }
	public AdvancementProgress m_135996_(Advancement advancement) { return progress.computeIfAbsent(advancement, AdvancementProgress::new); }

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		// Criterion names outside the advancement's criteria are accepted here, while Minecraft's
		// award returns false for them.
		if (!p.done.add(criterion))
			return false;
		if (p.m_8193_())
			player.f_8924_.record("advancement " + advancement.id + " made by " + player.m_36316_().getName());
		return true;
	}
}
