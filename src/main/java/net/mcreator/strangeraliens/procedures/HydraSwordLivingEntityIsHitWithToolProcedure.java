/*
 * On a hit with the tool, applies one of two effects, on the server side only, picked by a random
 * number in [0, 10). Below 2 (a 20% chance) it applies ELECTRIFIED for 100 ticks, and above 2 it
 * applies f_19614_ for 250 ticks, both at amplifier 1.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HydraSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double RNG = 0;
		RNG = Math.random() * 10;
		if (RNG < 2) {
			if ((entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.ELECTRIFIED.get(), 100, 1, (true), (true)));
			}
		}
		// An exact 2 matches neither branch.
		if (RNG > 2) {
			if ((entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 250, 1, (true), (true)));
			}
		}
	}
}
