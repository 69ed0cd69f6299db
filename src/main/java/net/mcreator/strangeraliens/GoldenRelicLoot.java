/*
 * Adds dropped item entities for a total item count to a living-drops event.
 */
package net.mcreator.strangeraliens;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class GoldenRelicLoot {
	// Adds count of item at the victim's position, split into full stacks.
	static void addDrop(LivingDropsEvent event, LivingEntity victim, Item item, int count) {
		// Each pass takes min(left, stack limit), so a count of 100 with a limit of 64 gives
		// stacks of 64 and 36, and a count of 0 or less adds nothing.
		for (int left = count; left > 0; left -= item.m_41459_())
			event.getDrops().add(new ItemEntity(victim.m_9236_(), victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), new ItemStack(item, Math.min(left, item.m_41459_()))));
	}
}
