/*
 * Spawn hook that gives a newly spawned CarnokerossEntity the texture "carnokeros_texture"; a null
 * entity or any other entity type is left alone.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CarnokerossOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof CarnokerossEntity animatable)
			animatable.setTexture("carnokeros_texture");
	}
}
