/*
 * Moves a server player between inbetween:the_inbetween and the level held in _overworld, choosing
 * by the player's current dimension; any other entity is ignored.
 */
package net.bradetro.theinbetween.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class InbetweenPortalTPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			// Leaving the_inbetween sends the player to _spawn in that level, with the last two
			// values read from the player unchanged.
			if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
				ServerLevel _overworld = _player.f_8924_.m_129783_();
				BlockPos _spawn = _overworld.m_220360_();
				_player.m_8999_(_overworld, _spawn.m_123341_(), _spawn.m_123342_(), _spawn.m_123343_(), _player.m_146908_(), _player.m_146909_());
			} else {
				// From any other dimension the player keeps x and z and arrives at y = -62; if
				// m_129880_ gives null, the player stays put.
				ServerLevel _inbetween = _player.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween")));
				if (_inbetween != null)
					_player.m_8999_(_inbetween, _player.m_20185_(), -62, _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
			}
		}
	}
}
