package net.mcreator.strangeraliens.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CarnokerosOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The fight (phases, ramming, special ability) is named by the boss's data fields only; no code says how it goes.
	}
}
