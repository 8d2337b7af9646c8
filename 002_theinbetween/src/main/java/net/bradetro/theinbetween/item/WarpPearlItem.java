/*
 * Defines a rare item, built with 2 passed to m_41503_, that is used by holding it. m_7203_ starts
 * the use on the given hand and runs WarpGemWarpBeginProcedure at the user's position. m_5922_
 * runs WarpGemWarpProcedure with the user and the stack. m_6164_ and m_8105_ supply the bow
 * animation and a value of 20 for that use. On the client, m_5812_ follows whether
 * IsRemnantPresentProcedure reports true for the local player, and the tooltip gains one
 * translated description line.
 */
package net.bradetro.theinbetween.item;

import java.util.List;

import net.bradetro.theinbetween.procedures.IsRemnantPresentProcedure;
import net.bradetro.theinbetween.procedures.WarpGemWarpBeginProcedure;
import net.bradetro.theinbetween.procedures.WarpGemWarpProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WarpPearlItem extends Item {
	public WarpPearlItem() {
		super(new Item.Properties().m_41503_(2).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Reads the local client player from the Minecraft instance, so this result follows that
		// player's level rather than whoever holds the stack, and a player must exist when it is
		// called.
		Entity entity = Minecraft.m_91087_().f_91074_;
		return IsRemnantPresentProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.inbetween.warp_pearl.description_0"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed first and returned unchanged, so the begin procedure adds
		// effects without altering the interaction result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		WarpGemWarpBeginProcedure.execute(world, x, y, z);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs after the base finish logic, and the base return value is kept as the resulting
		// stack.
		WarpGemWarpProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
