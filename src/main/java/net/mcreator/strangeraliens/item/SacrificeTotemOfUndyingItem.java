/*
 * Plain item with no behaviour of its own, one per stack, of uncommon rarity.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SacrificeTotemOfUndyingItem extends Item {
	public SacrificeTotemOfUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
