// Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest entity of a class within follow range becomes the target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	private final Class<T> targetType;
	private LivingEntity candidate;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, false); }
	/**
	 * mustSee and mustReach are ignored here; Minecraft uses them to filter targets by sight and
	 * path.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { f_26135_ = mob; this.targetType = targetType; }

	@Override
	public boolean m_8036_() {
		candidate = f_26135_.m_9236_().m_6443_(targetType, new AABB(f_26135_.m_20182_(), f_26135_.m_20182_()).m_82400_(f_26135_.m_21133_(Attributes.f_22277_)), e -> e.m_21223_() > 0).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(f_26135_.m_20182_()))).orElse(null);
		return candidate != null;
	}
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		return target != null && !target.m_213877_() && target.m_21223_() > 0 && target.m_9236_() == f_26135_.m_9236_();
	}
	@Override public void m_8056_() { f_26135_.m_6710_(candidate); }
	@Override public void m_8041_() { f_26135_.m_6710_(null); }
}
