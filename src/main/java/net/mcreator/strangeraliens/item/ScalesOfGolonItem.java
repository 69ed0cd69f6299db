/*
 * A plain item that stacks to 64, has common rarity and adds no behaviour.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScalesOfGolonItem extends Item {
	public ScalesOfGolonItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
