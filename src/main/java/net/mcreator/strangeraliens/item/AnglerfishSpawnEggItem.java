/*
 * Spawn egg for the ANGLERFISH entity type, with two colour values given as signed ints and
 * default item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class AnglerfishSpawnEggItem extends ForgeSpawnEggItem {
	public AnglerfishSpawnEggItem() {
		super(MythicBeastsModEntities.ANGLERFISH, -15457477, -1518502, new Item.Properties());
	}
}
