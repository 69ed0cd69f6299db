// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	public static final Enchantment f_44977_ = new Enchantment(Enchantment.Rarity.COMMON, null, new EquipmentSlot[0]) {};
}
