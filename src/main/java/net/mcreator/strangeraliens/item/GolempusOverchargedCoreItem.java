/*
 * A plain item whose properties give a limit of 64 and RARE rarity.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GolempusOverchargedCoreItem extends Item {
	public GolempusOverchargedCoreItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
