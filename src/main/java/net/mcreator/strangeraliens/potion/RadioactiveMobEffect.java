/*
 * A neutral status effect that runs a procedure with the entity's level and the entity on each
 * tick while active, and names one curative item.
 */
package net.mcreator.strangeraliens.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.strangeraliens.procedures.RadioactiveOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class RadioactiveMobEffect extends MobEffect {
	public RadioactiveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -7961296);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// A new list is built on each call and holds one stack of the cure item.
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RadioactiveOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This is true for any duration or amplifier, so the procedure runs every tick.
		return true;
	}
}
