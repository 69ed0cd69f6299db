/*
 * A plain item whose properties give a limit of 16 and COMMON rarity.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AcidCapsuleItem extends Item {
	public AcidCapsuleItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
