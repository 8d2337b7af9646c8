package net.bradetro.theinbetween.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DomaindItem extends Item {
	public DomaindItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
