/*
 * Gives a living entity GOLDEN_RELIC for 3000 ticks (150 seconds at 20 per second) at amplifier 0
 * with both boolean flags true, only when m_5776_ is false.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PotionofCursedGoldPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.GOLDEN_RELIC.get(), 3000, 0, (true), (true)));
	}
}
