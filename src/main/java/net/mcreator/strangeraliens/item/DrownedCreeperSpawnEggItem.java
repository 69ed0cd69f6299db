/*
 * Spawn egg for the DROWNEED_CREEPER entity type, with two colour values given as signed ints and
 * default item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class DrownedCreeperSpawnEggItem extends ForgeSpawnEggItem {
	public DrownedCreeperSpawnEggItem() {
		super(MythicBeastsModEntities.DROWNEED_CREEPER, -13669538, -15882485, new Item.Properties());
	}
}
