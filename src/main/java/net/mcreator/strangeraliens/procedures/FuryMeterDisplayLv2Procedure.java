/*
 * True when the Lv2 or Lv3 flag is set, so the second stage stays shown once level 3 is reached; a
 * null entity gives false.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.entity.Entity;

public class FuryMeterDisplayLv2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv2
				|| (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv3;
	}
}
