/*
 * Plays the portal trigger sound at the given position, at pitch 2, when a warp begins. It uses
 * playLocalSound, which plays only for the local client player and sends nothing to others.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WarpGemWarpBeginProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.portal.trigger")), SoundSource.PLAYERS, 1, 2, false);
		}
	}
}
