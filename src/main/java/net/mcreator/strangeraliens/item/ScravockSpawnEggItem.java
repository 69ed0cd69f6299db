/*
 * Spawn egg for the SCRAVOCK entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class ScravockSpawnEggItem extends ForgeSpawnEggItem {
	public ScravockSpawnEggItem() {
		super(MythicBeastsModEntities.SCRAVOCK, -12964060, -6059172, new Item.Properties());
	}
}
