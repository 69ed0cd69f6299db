/*
 * A plain rare item that does not stack and adds no behaviour beyond its properties.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TemplateOfStandHydraItem extends Item {
	public TemplateOfStandHydraItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
