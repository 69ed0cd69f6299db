/*
 * A music disc that plays the sound registered as mythic_beasts:carnokeros_bossfight_ph0, does not
 * stack, and is rare.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscCarnokerosPH0Item extends RecordItem {
	public MusicDiscCarnokerosPH0Item() {
		// Comparator output is 0, and the length of 428 ticks is 21.4 seconds.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:carnokeros_bossfight_ph0")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 428);
	}
}
