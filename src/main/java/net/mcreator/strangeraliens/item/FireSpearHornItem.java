/*
 * Sword item built on an anonymous Tier of fixed numbers, passing 3 and -2.2f to the SwordItem
 * constructor. When it hits an entity, the superclass runs first and then a procedure acts on the
 * struck entity. The tooltip gets two description lines.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.procedures.FireSpearHornLivingEntityIsHitWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class FireSpearHornItem extends SwordItem {
	public FireSpearHornItem() {
		// Every member returns a constant, so each item made by this constructor shares the same
		// figures: 3718, 12f, 10f, 4 and 16.
		super(new Tier() {
			public int m_6609_() {
				return 3718;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 16;
			}

			// A new Ingredient is built from a single CARNOKEROS_SCALES stack on each call. That
			// get() needs the item registry filled, which holds once anything asks this tier for
			// it.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
			}
		}, 3, -2.2f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// super's result is kept and returned unchanged, so the procedure cannot alter what this
		// method reports. The procedure gets only the struck entity (the first LivingEntity),
		// never sourceentity.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		FireSpearHornLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.mythic_beasts.fire_spear_horn.description_0"));
		list.add(Component.m_237115_("item.mythic_beasts.fire_spear_horn.description_1"));
	}
}
