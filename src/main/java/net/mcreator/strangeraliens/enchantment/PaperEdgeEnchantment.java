/*
 * Defines an enchantment limited to a custom category of fifteen items, three of them from
 * MythicBeastsModItems. It has fixed level-based bounds and excludes one other enchantment.
 */
package net.mcreator.strangeraliens.enchantment;

import java.util.List;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class PaperEdgeEnchantment extends Enchantment {
	/**
	 * The predicate rebuilds the Ingredient on every call and then tests a new stack of the item,
	 * so any item outside the fifteen stacks fails.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mythic_beasts_paper_edge",
			item -> Ingredient.m_43927_(new ItemStack(MythicBeastsModItems.HORN_SPEAR.get()), new ItemStack(MythicBeastsModItems.FIRE_SPEAR_HORN.get()),
					new ItemStack(MythicBeastsModItems.HYDRA_SWORD.get()), new ItemStack(Items.f_42420_), new ItemStack(Items.f_42425_),
					new ItemStack(Items.f_42383_), new ItemStack(Items.f_42430_), new ItemStack(Items.f_42388_), new ItemStack(Items.f_42393_),
					new ItemStack(Items.f_42423_), new ItemStack(Items.f_42428_), new ItemStack(Items.f_42386_), new ItemStack(Items.f_42433_),
					new ItemStack(Items.f_42391_), new ItemStack(Items.f_42396_)).test(new ItemStack(item)));

	public PaperEdgeEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
	}

	@Override
	public int m_6183_(int level) {
		// Together with m_6175_ the two bounds stay five apart: level 1 gives 11 and 16, and level
		// 3 gives 31 and 36.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 7;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Compatibility needs the parent's check to pass and also rejects Enchantments.f_44977_.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44977_).contains(enchantment);
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
