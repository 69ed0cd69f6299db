// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public final List<ItemStack> stacks;
	Ingredient(List<ItemStack> stacks) { this.stacks = stacks; }
	public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(List.of(stacks)); }
	public boolean test(ItemStack s) { return s != null && !s.m_41619_() && stacks.stream().anyMatch(t -> t.m_41720_() == s.m_41720_()); }
}
