/*
 * Gives a living entity two effects, each only when m_5776_ is false.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UpgradedAbysmalTridentLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.ELECTRIFIED.get(), 400, 0, false, false));
	}
}
