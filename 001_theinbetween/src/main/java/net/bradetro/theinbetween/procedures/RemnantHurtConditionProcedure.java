/*
 * Allows damage from every source except suffocation inside blocks (IN_WALL), and also rejects a
 * null source.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class RemnantHurtConditionProcedure {
	public static boolean execute(DamageSource damagesource) {
		if (damagesource == null)
			return false;
		if (damagesource.is(DamageTypes.IN_WALL))
			return false;
		return true;
	}
}
