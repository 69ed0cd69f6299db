/*
 * Makes two independent rolls at a position, and each roll that succeeds spawns one item entity,
 * but only on a ServerLevel.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NoidenEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() < 0.35) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_ORB.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Independent of the orb roll: both drop 3.5% of the time (0.35 × 0.1) and neither drops
		// 58.5% of the time (0.65 × 0.9).
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.SCALES_OF_GOLON.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
