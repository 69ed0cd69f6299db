/*
 * Spawn egg for the GOLEMPUSS entity type, with two colour values given as signed ints and default
 * properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class GolempusSpawnEggItem extends ForgeSpawnEggItem {
	public GolempusSpawnEggItem() {
		super(MythicBeastsModEntities.GOLEMPUSS, -9737365, -12604939, new Item.Properties());
	}
}
