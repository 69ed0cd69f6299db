/*
 * Rare, single-stack trident that is held back like a spear and thrown on release. Use only starts
 * the hold. Release spawns the projectile on the server and then runs the follow-up procedure,
 * while a melee hit runs a separate procedure on the target.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.entity.UpgradedAbysmalTridentProyectileEntity;
import net.mcreator.strangeraliens.procedures.UpgradedAbysmalTridentLivingEntityIsHitWithItemProcedure;
import net.mcreator.strangeraliens.procedures.UpgradedAbysmalTridentRangedItemShootsProjectileProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class UpgradedAbysmalTridentItem extends Item {
	public UpgradedAbysmalTridentItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Starting to use the item is what makes the release callback fire later; returning
		// success leaves the held stack unchanged.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19090_(entity.m_21120_(hand));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is an hour at 20 ticks a second, so in practice the hold does not end on its
		// own.
		return 72000;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		UpgradedAbysmalTridentLivingEntityIsHitWithItemProcedure.execute(entity);
		return retval;
	}

	// The procedure takes one trident from the stack, so the thrown trident is its own ammunition.
	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		if (!world.m_5776_()) {
			// The projectile is spawned before the stack is changed. The remaining time is not
			// read, so a brief tap throws the same as a long hold.
			UpgradedAbysmalTridentProyectileEntity.shoot(world, entity, world.m_213780_(), 2.5f, 8, 0);
			UpgradedAbysmalTridentRangedItemShootsProjectileProcedure.execute(entity, itemstack);
		}
	}
}
