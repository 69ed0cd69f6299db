// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	final List<ItemStack> items;
	final List<ContainerListener> listeners = new ArrayList<>();
	public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
	public void m_19164_(ContainerListener listener) { listeners.add(listener); }
	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int slot) { return items.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }
	public void m_6596_() { for (ContainerListener l : listeners) l.m_5757_(this); }
}
