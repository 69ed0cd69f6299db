/*
 * A drinkable item that does not stack, has zero nutrition and can be drunk at any hunger level.
 * Finishing it records the use statistic, fires the consume-item trigger for server players,
 * removes one item unless the player builds instantly, and then runs a procedure on the drinker.
 */
package net.mcreator.strangeraliens.item;

import java.util.List;

import net.mcreator.strangeraliens.procedures.PotionofCursedGoldPlayerFinishesUsingItemProcedure;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PotionofCursedGoldItem extends Item {
	public PotionofCursedGoldItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0.0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.mythic_beasts.potionof_cursed_gold.description_0"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entityLiving) {
		// The base finish-use handling is never called, so the stat, the trigger and the shrinking
		// are all done by hand here.
		if (entityLiving instanceof Player player) {
			player.m_36246_(Stats.f_12982_.m_12902_(this));

			if (player instanceof ServerPlayer serverPlayer)
				CriteriaTriggers.f_10592_.m_23682_(serverPlayer, itemstack);

			// Players with instant build keep the item. Anyone else with the single item is left
			// with an empty stack, and that stack is what gets returned.
			if (!player.m_150110_().f_35937_)
				itemstack.m_41774_(1);
		} else {
			// A user that is not a player always loses one item.
			itemstack.m_41774_(1);
		}

		PotionofCursedGoldPlayerFinishesUsingItemProcedure.execute(entityLiving);
		return itemstack;
	}
}
