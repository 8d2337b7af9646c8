/*
 * Registers the mod's items: one block item per block, each reusing its block's registry path as
 * the item name, plus a spawn egg for the REMNANT_S entity and three standalone items built by
 * their own constructors. Every entry is created lazily, when the item registry event fires.
 */
package net.bradetro.theinbetween.init;

import net.bradetro.theinbetween.item.DomaindItem;
import net.bradetro.theinbetween.item.WarpPearlItem;
import net.bradetro.theinbetween.item.WarpRiftItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InbetweenModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "inbetween");
	public static final RegistryObject<Item> FALSE_LIGHT = block(InbetweenModBlocks.FALSE_LIGHT);
	public static final RegistryObject<Item> FALSE_LIGHT_FLICKER = block(InbetweenModBlocks.FALSE_LIGHT_FLICKER);
	public static final RegistryObject<Item> INBETWEEN_GATEWAY = block(InbetweenModBlocks.INBETWEEN_GATEWAY);
	/**
	 * The egg is given the entity's RegistryObject rather than the resolved type, so the type is
	 * only looked up later, through that supplier.
	 */
	public static final RegistryObject<Item> REMNANT_S_SPAWN_EGG = REGISTRY.register("remnant_s_spawn_egg",
			() -> new ForgeSpawnEggItem(InbetweenModEntities.REMNANT_S, -16750900, -23447, new Item.Properties()));
	public static final RegistryObject<Item> WARP_RIFT = REGISTRY.register("warp_rift", WarpRiftItem::new);
	public static final RegistryObject<Item> WARP_PEARL = REGISTRY.register("warp_pearl", WarpPearlItem::new);
	public static final RegistryObject<Item> DOMAIND = REGISTRY.register("domaind", DomaindItem::new);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() sits inside the supplier because the block only exists once the block
		// registry has fired. For example, FALSE_LIGHT's id path "false_light" becomes this item's
		// name.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
