/*
 * Spawn egg for the DROWNED_SKELETON entity type, with two colour values given as signed ints and
 * default item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class DrownedSkeletonSpawnEggItem extends ForgeSpawnEggItem {
	public DrownedSkeletonSpawnEggItem() {
		super(MythicBeastsModEntities.DROWNED_SKELETON, -12682637, -4079167, new Item.Properties());
	}
}
