/*
 * Spawn egg for the MORCK entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class MorckSpawnEggItem extends ForgeSpawnEggItem {
	public MorckSpawnEggItem() {
		super(MythicBeastsModEntities.MORCK, -14277082, -8781824, new Item.Properties());
	}
}
