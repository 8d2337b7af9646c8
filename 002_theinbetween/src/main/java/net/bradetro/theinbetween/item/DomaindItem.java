/*
 * A plain item with no behaviour beyond its properties, which pass 64 to m_41487_.
 */
package net.bradetro.theinbetween.item;

import net.minecraft.world.item.Item;

public class DomaindItem extends Item {
	public DomaindItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
