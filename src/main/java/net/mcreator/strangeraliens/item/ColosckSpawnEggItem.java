/*
 * Spawn egg for the COLOSCK entity type, with two colour values given as signed ints and default
 * properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class ColosckSpawnEggItem extends ForgeSpawnEggItem {
	public ColosckSpawnEggItem() {
		super(MythicBeastsModEntities.COLOSCK, -11711155, -5031366, new Item.Properties());
	}
}
