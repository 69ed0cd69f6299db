/*
 * True only while the Lv3 flag is set; a missing capability falls back to a new PlayerVariables'
 * defaults.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.world.entity.Entity;

public class FuryMeterDisplayLv3Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).Fury_Meter_Lv3;
	}
}
