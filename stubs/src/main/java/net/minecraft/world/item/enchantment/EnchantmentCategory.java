// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public class EnchantmentCategory {
	public final String name;
	public final Predicate<Item> canEnchant;
	EnchantmentCategory(String name, Predicate<Item> canEnchant) { this.name = name; this.canEnchant = canEnchant; }
	public static EnchantmentCategory create(String name, Predicate<Item> canEnchant) { return new EnchantmentCategory(name, canEnchant); }
}
