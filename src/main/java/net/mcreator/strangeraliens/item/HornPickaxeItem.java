/*
 * Defines a pickaxe whose tier is an anonymous class returning 1800, 9f, 4f, 4 and 14. Its
 * ingredient is one carnokeros horn.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class HornPickaxeItem extends PickaxeItem {
	public HornPickaxeItem() {
		// PickaxeItem receives 1 as bonus attack damage and -2.8f as the attack speed modifier,
		// with default properties.
		super(new Tier() {
			public int m_6609_() {
				return 1800;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				// Unlike the swords' empty ingredient, this one matches the carnokeros horn item
				// and is looked up on each call.
				return Ingredient.m_43927_(new ItemStack(MythicBeastsModItems.CARNOKEROS_HORN.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
