/*
 * Food item (4 and 0.3f in its FoodProperties) that, after being eaten, runs a procedure on the
 * eater and hands back a block's item stack.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.procedures.FossilApplePlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class FossilAppleItem extends Item {
	public FossilAppleItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The return stack is built before super runs, from Blocks.f_50652_, and is one item.
		ItemStack retval = new ItemStack(Blocks.f_50652_);
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs after super has handled eating and before the empty check, so it sees the stack
		// already reduced.
		FossilApplePlayerFinishesUsingItemProcedure.execute(world, entity);
		// Eating the last of a 1-stack leaves itemstack empty, so retval replaces it in the hand.
		// From a 5-stack, 4 remain, so the 4 are returned and retval goes to the inventory
		// instead.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player _player) {
				// Only when f_35937_ on the player's abilities is false. If m_36054_ fails to
				// place the stack, it is dropped through m_36176_. A non-player eater gets nothing
				// extra when the stack is not empty.
				if (!_player.m_150110_().f_35937_)
					if (!_player.m_150109_().m_36054_(retval))
						_player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
