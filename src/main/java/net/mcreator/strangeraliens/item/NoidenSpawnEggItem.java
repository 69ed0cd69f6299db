/*
 * Spawn egg for the NOIDEN entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class NoidenSpawnEggItem extends ForgeSpawnEggItem {
	public NoidenSpawnEggItem() {
		super(MythicBeastsModEntities.NOIDEN, -14665124, -6630145, new Item.Properties());
	}
}
