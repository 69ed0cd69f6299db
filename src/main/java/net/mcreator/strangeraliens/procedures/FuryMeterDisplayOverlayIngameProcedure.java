/*
 * Decides whether the fury overlay shows: true only while the entity's head slot holds the
 * Carnokeros helmet.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class FuryMeterDisplayOverlayIngameProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities compare the empty stack's item, which is not the helmet, so they get
		// false.
		return ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == MythicBeastsModItems.CARNOKEROS_ARMOR_HELMET.get();
	}
}
