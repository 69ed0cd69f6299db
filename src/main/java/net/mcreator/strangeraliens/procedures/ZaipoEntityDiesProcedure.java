/*
 * Rolls three independent item drops at the given position: azurite fragment at 33%, cursed orb at
 * 20% and zaipo shell at 1%.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ZaipoEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each Math.random() call is its own roll, so anything from none to all three can drop;
		// none drops with chance 0.67 × 0.8 × 0.99 ≈ 0.53.
		if (Math.random() < 0.33) {
			// On an accessor that is not a ServerLevel the roll happens but nothing spawns.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.AZURITE_FRAGMENT.get()));
				// Each item entity gets m_32010_(10) before m_7967_ adds it.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_ORB.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.01) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.ZAIPO_SHELL.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
