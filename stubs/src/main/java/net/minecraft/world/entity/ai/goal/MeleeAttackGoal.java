// Stand-in for Minecraft's MeleeAttackGoal: held by a mob; the stand-in runs no combat.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { f_25540_ = mob; }
	@Override public boolean m_8036_() { return f_25540_.m_5448_() != null; }
}
