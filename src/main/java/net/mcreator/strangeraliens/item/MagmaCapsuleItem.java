/*
 * Plain item with no behaviour of its own, stacking to 16, of common rarity.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagmaCapsuleItem extends Item {
	public MagmaCapsuleItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
