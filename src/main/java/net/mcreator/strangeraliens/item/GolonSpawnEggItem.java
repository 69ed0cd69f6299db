/*
 * Spawn egg for the GOLON entity type, with two colour values given as signed ints and default
 * properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class GolonSpawnEggItem extends ForgeSpawnEggItem {
	public GolonSpawnEggItem() {
		super(MythicBeastsModEntities.GOLON, -13743574, -7356609, new Item.Properties());
	}
}
