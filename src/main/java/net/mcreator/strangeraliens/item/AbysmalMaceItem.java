/*
 * Defines a sword-style item whose tier is an anonymous class returning fixed values: 1500, 6f,
 * 9f, 3, 14, and an ingredient list with no items.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class AbysmalMaceItem extends SwordItem {
	public AbysmalMaceItem() {
		// SwordItem receives 3 as bonus attack damage and -3.2f as the attack speed modifier, with
		// default properties.
		super(new Tier() {
			public int m_6609_() {
				return 1500;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				// Called with no items, so this ingredient matches nothing.
				return Ingredient.m_43927_();
			}
		}, 3, -3.2f, new Item.Properties());
	}
}
