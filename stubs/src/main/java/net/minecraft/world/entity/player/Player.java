// Stand-in for Minecraft's Player: a profile and the chat messages the player received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	public final List<String> messages = new ArrayList<>();

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
	}
	public GameProfile m_36316_() { return profile; }
	/**
	 * Ignores actionBar, so action-bar text lands with chat, unlike Minecraft's players.
	 */
	public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
	@Override public Component m_7755_() { return Component.m_237113_(profile.getName()); }
}
