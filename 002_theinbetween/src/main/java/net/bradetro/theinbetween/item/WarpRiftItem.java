/*
 * Rare item with one point of durability that is used like a bow for 20 ticks. Starting the use
 * runs WarpGemWarpBeginProcedure at the player's position. Finishing the 20-tick use runs
 * WarpRiftWarpProcedure with the stack. WarpItemsTest expects the rift to be used up after one
 * use.
 */
package net.bradetro.theinbetween.item;

import net.bradetro.theinbetween.procedures.WarpGemWarpBeginProcedure;
import net.bradetro.theinbetween.procedures.WarpRiftWarpProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class WarpRiftItem extends Item {
	public WarpRiftItem() {
		super(new Item.Properties().m_41503_(1).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base use result is returned unchanged; the warp-begin call only adds effects.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Starts the held use so that the 20-tick duration runs and m_5922_ fires when it ends.
		entity.m_6672_(hand);
		WarpGemWarpBeginProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is taken before the procedure runs and is returned as is.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		WarpRiftWarpProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
