/*
 * Item type with no behavior of its own: it passes 64 to m_41487_ and sets rarity UNCOMMON.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FragmentOfStandCarnokerosItem extends Item {
	public FragmentOfStandCarnokerosItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
