/*
 * Spawn egg for the AGHSONOBON entity type, with two colour values given as signed ints and
 * default item properties.
 */
package net.mcreator.strangeraliens.item;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class AghsonobonSpawnEggItem extends ForgeSpawnEggItem {
	public AghsonobonSpawnEggItem() {
		super(MythicBeastsModEntities.AGHSONOBON, -12899761, -6537263, new Item.Properties());
	}
}
