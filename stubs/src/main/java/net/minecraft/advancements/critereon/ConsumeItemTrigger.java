// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
	public final List<ItemStack> triggered = new ArrayList<>();
	public void m_23682_(ServerPlayer player, ItemStack stack) { triggered.add(stack); }
}
