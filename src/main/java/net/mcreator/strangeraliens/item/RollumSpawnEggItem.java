/*
 * Spawn egg for the ROLLUM entity type, drawn with the two given colours as its base and spot
 * colours.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class RollumSpawnEggItem extends ForgeSpawnEggItem {
	public RollumSpawnEggItem() {
		super(MythicBeastsModEntities.ROLLUM, -10724240, -6250312, new Item.Properties());
	}
}
