/*
 * Uncommon item, with 1 passed to m_41487_, whose only behavior is adding five fixed description
 * lines to its tooltip.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CursedTotemOfUndyingItem extends Item {
	public CursedTotemOfUndyingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first so its lines stay on top. The five keys, description_0 to
		// description_4, then add one line each in that order. The stack, world and flag are
		// ignored, so the tooltip never changes. Adding a line means adding a key here as well as
		// a language entry.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.mythic_beasts.cursed_totem_of_undying.description_0"));
		list.add(Component.m_237115_("item.mythic_beasts.cursed_totem_of_undying.description_1"));
		list.add(Component.m_237115_("item.mythic_beasts.cursed_totem_of_undying.description_2"));
		list.add(Component.m_237115_("item.mythic_beasts.cursed_totem_of_undying.description_3"));
		list.add(Component.m_237115_("item.mythic_beasts.cursed_totem_of_undying.description_4"));
	}
}
