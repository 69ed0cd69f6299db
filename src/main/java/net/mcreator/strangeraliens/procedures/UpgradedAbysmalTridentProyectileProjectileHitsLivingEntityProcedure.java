/*
 * Gives a struck living entity the same two effects as the melee hit, with the same durations and
 * amplifiers.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class UpgradedAbysmalTridentProyectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Players whose m_150110_() flag f_35937_ is set are left alone; every other entity,
		// player or not, goes on to both effects.
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.ELECTRIFIED.get(), 400, 0, false, false));
		}
	}
}
