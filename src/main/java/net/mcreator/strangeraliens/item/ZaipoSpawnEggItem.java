/*
 * Spawn egg for the ZAIPO entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class ZaipoSpawnEggItem extends ForgeSpawnEggItem {
	public ZaipoSpawnEggItem() {
		super(MythicBeastsModEntities.ZAIPO, -14786648, -868050, new Item.Properties());
	}
}
