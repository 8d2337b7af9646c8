/*
 * Defines a monster whose behaviour lives in procedures: GatewayTimerInitProcedure runs when
 * m_6518_ runs, GatewayTimerTickProcedure runs after every base tick with the entity's position,
 * and NullifyHurtProcedure decides whether damage is taken at all.
 */
package net.bradetro.theinbetween.entity;

import javax.annotation.Nullable;

import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.procedures.GatewayTimerInitProcedure;
import net.bradetro.theinbetween.procedures.GatewayTimerTickProcedure;
import net.bradetro.theinbetween.procedures.NullifyHurtProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class GatewayTimerEntity extends Monster {
	/**
	 * The packet is not read; the type always comes from InbetweenModEntities.GATEWAY_TIMER.
	 */
	public GatewayTimerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(InbetweenModEntities.GATEWAY_TIMER.get(), world);
	}

	public GatewayTimerEntity(EntityType<GatewayTimerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The procedure takes no arguments, so its answer cannot depend on the source or amount;
		// when it returns false the hit is refused and the base damage handling never runs.
		if (!NullifyHurtProcedure.execute())
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is kept and returned unchanged, so the procedure only adds to what the
		// base spawn set up.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GatewayTimerInitProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		GatewayTimerTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Monster defaults and replaces two of them, with 0 and 10.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
