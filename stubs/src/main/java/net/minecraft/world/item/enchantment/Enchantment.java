// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	public final Rarity rarity;
	public final EnchantmentCategory category;
	public final EquipmentSlot[] slots;
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.rarity = rarity; this.category = category; this.slots = slots; }
	public int m_6183_(int level) { return 1 + level * 10; }
	public int m_6175_(int level) { return m_6183_(level) + 5; }
	public int m_6586_() { return 1; }
	protected boolean m_5975_(Enchantment other) { return this != other; }
	public boolean m_6592_() { return false; }
	public boolean m_6594_() { return true; }
	public boolean m_6081_(net.minecraft.world.item.ItemStack stack) { return category.canEnchant.test(stack.m_41720_()); }
	public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

	/**
	 * Only two rarities here, without weights; the game also has UNCOMMON and VERY_RARE, each
	 * weighted.
	 */
	public enum Rarity { COMMON, RARE }
}
