/*
 * Raises the Attributes.f_22276_ value of the entity that finished using the item: a value below
 * 20 is set to 20, and a value of 20 or more grows by 2. Either way, health is set to at least 20
 * and an effect is added.
 */
package net.mcreator.strangeraliens.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MonploshHeartPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing attribute or a non-living entity reads as 0 and takes this branch. A
		// non-living entity then skips every step, while a living one without the attribute still
		// gets the health and the effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0 : 0) < 20) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity.m_21051_(Attributes.f_22276_).m_22100_(20);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1), 20));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2, false, false));
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0 : 0) >= 20) {
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity.m_21051_(Attributes.f_22276_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0 : 0) + 2);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1), 20));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2, false, false));
		}
	}
}
