/*
 * Emits one end_rod particle at a random point in the unit cube above (x, y, z) by running a
 * particle command from the server. The particle appears whenever no RemnantSEntity exists in the
 * searched area or the level is not the inbetween dimension. It is suppressed only inside the
 * inbetween while a remnant exists.
 */
package net.bradetro.theinbetween.procedures;

import net.bradetro.theinbetween.entity.RemnantSEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class InbetweenGatewayParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The level's dimension is taken from a Level directly, from a WorldGenLevel's underlying
		// level, or else from Level.f_46428_ as a fallback.
		if ((world.m_6443_(RemnantSEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(0, 0, 0)).m_82400_(1.5E6), e -> true).isEmpty())
				|| (world instanceof Level _lvl
						? _lvl.m_46472_()
						: world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) != ResourceKey.m_135785_(Registries.f_256858_,
								new ResourceLocation("inbetween:the_inbetween"))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + Math.random(), y + Math.random(), z + Math.random()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle minecraft:end_rod ~ ~ ~ 0 0 0 0 1 force");
		}
	}
}
