/*
 * Spawn egg for the HYDRA entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class HydraSpawnEggItem extends ForgeSpawnEggItem {
	public HydraSpawnEggItem() {
		super(MythicBeastsModEntities.HYDRA, -14725830, -9449077, new Item.Properties());
	}
}
