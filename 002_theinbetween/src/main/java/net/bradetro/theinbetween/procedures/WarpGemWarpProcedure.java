/*
 * Runs a warp gem use. While the entity is in inbetween:the_inbetween and any RemnantSEntity lies
 * in a huge box around the origin, the warp is refused with a message. Otherwise the gem wears and
 * the entity is passed to InbetweenPortalTPProcedure.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WarpGemWarpProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The search box is a zero-size box at the origin grown by 1500000 each way, so it covers
		// coordinates from -1500000 to 1500000.
		if (!world.m_6443_(RemnantSEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1500000d), e -> true).isEmpty() && entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("inbetween:the_inbetween"))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You may not warp back now, there are monsters nearby"), false);
		} else {
			// A null game type, as for non-player entities, is not CREATIVE, so those entities
			// also wear the gem.
			if (getEntityGameType(entity) != GameType.CREATIVE) {
				{
					ItemStack _ist = itemstack;
					// When one point of damage breaks the stack, one item is removed and the
					// damage counter is reset to 0.
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
			InbetweenPortalTPProcedure.execute(entity);
		}
	}

	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity.m_9236_().m_5776_() && entity instanceof Player _plr) {
			PlayerInfo _pi = Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId());
			if (_pi != null)
				return _pi.m_105325_();
		}
		return null;
	}
}
