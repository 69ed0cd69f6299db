/*
 * Picks one of four Zaipo textures at spawn from a random value in [0, 40), split into bands of
 * 10.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.entity.ZaipoEntity;
import net.minecraft.world.entity.Entity;

public class ZaipoOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Color = 0;
		Color = Math.random() * 40;
		if (Color < 10) {
			if (entity instanceof ZaipoEntity animatable)
				animatable.setTexture("zaipo_blue_texture");
		} else if (Color > 10 == Color < 20) {
			if (entity instanceof ZaipoEntity animatable)
				animatable.setTexture("zaipo_yellow_texture");
		} else if (Color > 20 == Color < 30) {
			if (entity instanceof ZaipoEntity animatable)
				animatable.setTexture("zaipo_green_texture");
		} else if (Color > 30 == Color < 40) {
			if (entity instanceof ZaipoEntity animatable)
				animatable.setTexture("zaipo_red_texture");
		}
	}
}
