/*
 * Spawn egg for the CARNOKEROSS entity type, with two colour values given as signed ints and
 * default item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class CarnokerosSpawnEggItem extends ForgeSpawnEggItem {
	public CarnokerosSpawnEggItem() {
		super(MythicBeastsModEntities.CARNOKEROSS, -10871276, -2513855, new Item.Properties());
	}
}
