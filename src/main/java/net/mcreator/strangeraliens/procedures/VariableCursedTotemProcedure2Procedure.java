/*
 * Sets the static CursedTotemMessage flag to false, then syncs the world's map variables.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.CursedTotemVariables;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class VariableCursedTotemProcedure2Procedure {
	public static void execute(LevelAccessor world) {
		CursedTotemVariables.CursedTotemMessage = false;
		// The flag is a static field on CursedTotemVariables, not on the MapVariables object
		// synced here.
		MythicBeastsModVariables.MapVariables.get(world).syncData(world);
	}
}
