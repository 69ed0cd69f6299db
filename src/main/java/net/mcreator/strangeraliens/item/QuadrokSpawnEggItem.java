/*
 * Spawn egg for the QUADROK entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class QuadrokSpawnEggItem extends ForgeSpawnEggItem {
	public QuadrokSpawnEggItem() {
		super(MythicBeastsModEntities.QUADROK, -9546439, -4875670, new Item.Properties());
	}
}
