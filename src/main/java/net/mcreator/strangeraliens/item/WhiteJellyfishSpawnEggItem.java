/*
 * Spawn egg for the WHITE_JELLYFISH entity type, drawn with the two given colours as its base and
 * spot colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class WhiteJellyfishSpawnEggItem extends ForgeSpawnEggItem {
	public WhiteJellyfishSpawnEggItem() {
		super(MythicBeastsModEntities.WHITE_JELLYFISH, -986896, -4199937, new Item.Properties());
	}
}
