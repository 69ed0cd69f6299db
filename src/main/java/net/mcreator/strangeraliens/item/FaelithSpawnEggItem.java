/*
 * Spawn egg for the FAELITH entity type, with two colour values given as signed ints and default
 * properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class FaelithSpawnEggItem extends ForgeSpawnEggItem {
	public FaelithSpawnEggItem() {
		super(MythicBeastsModEntities.FAELITH, -8463932, -855310, new Item.Properties());
	}
}
