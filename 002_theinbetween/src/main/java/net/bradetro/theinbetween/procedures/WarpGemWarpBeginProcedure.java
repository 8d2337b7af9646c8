/*
 * When the world is a Level, plays block.portal.trigger at the given point in the PLAYERS category
 * with volume 1 and pitch 2; otherwise it does nothing.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WarpGemWarpBeginProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z)
	{
		if (world instanceof Level _level)
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.trigger")), SoundSource.PLAYERS, 1, 2, false);
	}
}
