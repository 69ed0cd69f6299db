/*
 * A music disc that plays the sound registered as mythic_beasts:chains_of_carnokeros_morte, does
 * not stack, and is rare.
 */
package net.mcreator.strangeraliens.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscChainsOfCarnokerosItem extends RecordItem {
	public MusicDiscChainsOfCarnokerosItem() {
		// Comparator output is 0, and the length of 980 ticks is 49 seconds.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:chains_of_carnokeros_morte")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 980);
	}
}
