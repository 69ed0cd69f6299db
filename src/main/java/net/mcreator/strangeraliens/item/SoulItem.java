/*
 * A food item that does not stack, gives no nutrition or saturation, and can be eaten at any
 * hunger level. Eating takes 20 ticks, which is one second, and the tooltip adds one translated
 * line. When eating finishes, the base consumption runs before a procedure acts on the eater.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.mcreator.strangeraliens.procedures.SoulPlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SoulItem extends Item {
	public SoulItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0.0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.mythic_beasts.soul.description_0"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// This runs only after the base call has already consumed the item.
		SoulPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
