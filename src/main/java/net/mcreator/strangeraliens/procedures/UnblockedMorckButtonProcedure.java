/*
 * Returns the entity's MorckShow flag, falling back to a new PlayerVariables.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.entity.Entity;

public class UnblockedMorckButtonProcedure {
	public static boolean execute(Entity entity) {
		// Null gives false here and in UnblockMorckProcedure, so the two differ only there.
		if (entity == null)
			return false;
		return ((entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).MorckShow);
	}
}
