/*
 * Defines a hostile mob that attacks players in melee but only picks or keeps a player target
 * while RemnantCanSeeProcedure agrees. Spawn, tick and death each call the base first and then a
 * procedure (RemnantSInitProcedure, RemnantTickProcedure, RemnantDieProcedure), while
 * RemnantHurtConditionProcedure can veto any damage before the base handles it.
 */
package net.bradetro.theinbetween.entity;

import javax.annotation.Nullable;

import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.procedures.RemnantCanSeeProcedure;
import net.bradetro.theinbetween.procedures.RemnantDieProcedure;
import net.bradetro.theinbetween.procedures.RemnantHurtConditionProcedure;
import net.bradetro.theinbetween.procedures.RemnantSInitProcedure;
import net.bradetro.theinbetween.procedures.RemnantTickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class RemnantSEntity extends Monster {
	public RemnantSEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InbetweenModEntities.REMNANT_S.get(), world);
	}

	public RemnantSEntity(EntityType<RemnantSEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// 1.2 is the speed factor MeleeAttackGoal applies while chasing its target.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// The two false arguments drop the base goal's own line-of-sight and reach checks, so
		// RemnantCanSeeProcedure is the only sight test for choosing a player.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				// With &&, the procedure runs only after the base check passes, so it is not
				// called when no player qualifies.
				return super.m_8036_() && RemnantCanSeeProcedure.execute(RemnantSEntity.this.m_9236_(), RemnantSEntity.this.m_20185_(), RemnantSEntity.this.m_20186_(), RemnantSEntity.this.m_20189_(), RemnantSEntity.this);
			}

			@Override
			public boolean m_8045_() {
				// The same test guards keeping a target, so a player the procedure no longer
				// accepts is dropped on the next check.
				return super.m_8045_() && RemnantCanSeeProcedure.execute(RemnantSEntity.this.m_9236_(), RemnantSEntity.this.m_20185_(), RemnantSEntity.this.m_20186_(), RemnantSEntity.this.m_20189_(), RemnantSEntity.this);
			}
		});
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The check comes before the base call, so a refused source deals no damage and none of
		// the base reactions to a hit run.
		if (!RemnantHurtConditionProcedure.execute(damagesource))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		RemnantDieProcedure.execute(this.m_9236_(), this, source.m_7639_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The position is read after the base call, from the entity itself rather than from the
		// spawn arguments.
		RemnantSInitProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		RemnantTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		// Starts from the Monster defaults and overrides five; all other attributes keep Monster's
		// values.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
