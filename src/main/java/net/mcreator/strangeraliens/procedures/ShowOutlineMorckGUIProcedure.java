/*
 * Returns true while the entity's MorckShow flag is false, the flag MorckEntityDiesProcedure sets
 * for its source entity; a null entity gives false.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.entity.Entity;

public class ShowOutlineMorckGUIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).MorckShow;
	}
}
