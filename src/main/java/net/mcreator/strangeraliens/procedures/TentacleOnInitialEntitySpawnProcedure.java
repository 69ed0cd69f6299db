/*
 * Starts a new tentacle's strike by setting DATA_Hits so the tick procedure begins counting, and
 * plays the hit animation; a queued task with delay 5 then sets its texture.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TentacleOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TentacleEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(TentacleEntity.DATA_Hits, true);
		if (entity instanceof TentacleEntity animatable) {
			animatable.setAnimation("animation.Tentacle.Hits");
		}
		// The lambda keeps the entity and checks its type again when it runs.
		MythicBeastsMod.queueServerWork(5, () -> {
			if (entity instanceof TentacleEntity animatable)
				animatable.setTexture("tentacle_texture");
		});
	}
}
