/*
 * Takes one item from the stack on each shot, unless the shooter is a player with the f_35937_
 * flag set.
 */
package net.mcreator.strangeraliens.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UpgradedAbysmalTridentRangedItemShootsProjectileProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			itemstack.m_41774_(1);
		}
	}
}
