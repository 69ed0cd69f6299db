package net.mcreator.strangeraliens.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FossilApplePlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Nothing in the code implies what eating adds to FossilAppleItem's food and cobblestone.
	}
}
