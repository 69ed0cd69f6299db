/*
 * Sets CursedTotemMessage to true and syncs map variables exactly as the procedure that clears it
 * does.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.CursedTotemVariables;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class VariableCursedTotemProcedureProcedure {
	public static void execute(LevelAccessor world) {
		CursedTotemVariables.CursedTotemMessage = true;
		MythicBeastsModVariables.MapVariables.get(world).syncData(world);
	}
}
