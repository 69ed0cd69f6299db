/*
 * A food item that stacks to 16, has uncommon rarity, gives 4 nutrition and 0.3 saturation, and
 * can be eaten even when hunger is full. Eating takes 42 ticks and the tooltip adds six translated
 * lines. When eating finishes, the base consumption runs first and then a procedure acts on the
 * eater.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.mcreator.strangeraliens.procedures.MonploshHeartPlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MonploshHeartItem extends Item {
	public MonploshHeartItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Use duration in ticks: at 20 ticks per second, 42 ticks is 2.1 seconds of eating.
		return 42;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// These keys go after the base tooltip lines, in order from 0 to 5.
		list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_0"));
        list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_1"));
		list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_2"));
		list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_3"));
        list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_4"));
        list.add(Component.m_237115_("item.mythic_beasts.monplosh_heart.description_5"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base call consumes the food and gives the stack to return, so the procedure only
		// runs after eating has been applied.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		MonploshHeartPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
