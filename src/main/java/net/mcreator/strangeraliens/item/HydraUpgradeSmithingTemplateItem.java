/*
 * Plain item, with 64 passed to m_41487_ and rarity COMMON, that is not a smithing template type.
 * It only extends the tooltip with six fixed description lines.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class HydraUpgradeSmithingTemplateItem extends Item {
	public HydraUpgradeSmithingTemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super's lines come first, then the six keys description_0 to description_5, one line
		// each. Nothing depends on the stack, world or flag, so every copy shows the same six
		// lines. Reordering the adds reorders the tooltip.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_0"));
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_1"));
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_2"));
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_3"));
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_4"));
		list.add(Component.m_237115_("item.mythic_beasts.hydra_upgrade_smithing_template.description_5"));
	}
}
