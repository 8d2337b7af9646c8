/*
 * Returns false for a null damage source or one of type DamageTypes.f_268612_, and true for any
 * other source.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class RemnantHurtConditionProcedure {
	public static boolean execute(DamageSource damagesource) {
		if (damagesource == null)
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268612_))
			return false;
		return true;
	}
}
