/*
 * When the entity is a LivingEntity and its level's m_5776_() is false, this calls m_20254_(5) on
 * it; null and non-living entities are ignored.
 */
package net.mcreator.strangeraliens.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireSpearHornLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())) {
			entity.m_20254_(5);
		}
	}
}
