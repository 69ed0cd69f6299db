/*
 * Reports whether the first fury-meter stage shows: true when any of the three level flags is set,
 * so it stays visible at levels 2 and 3.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.entity.Entity;

public class FuryMeterDisplayLv1Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a new PlayerVariables supplies its default flags instead.
		return (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv1
				|| (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv2
				|| (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv3;
	}
}
