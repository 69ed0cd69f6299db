/*
 * Spawn egg for the ENDERFISH entity type, with two colour values given as signed ints and default
 * item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class EnderfishSpawnEggItem extends ForgeSpawnEggItem {
	public EnderfishSpawnEggItem() {
		super(MythicBeastsModEntities.ENDERFISH, -15329770, -3407622, new Item.Properties());
	}
}
