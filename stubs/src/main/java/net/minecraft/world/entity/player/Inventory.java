// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
	public Inventory() { this(null); }
	public Inventory(Player player) { f_35978_ = player; }
	static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.f_41583_)); }
	public boolean m_36054_(ItemStack s) {
		int i = f_35974_.indexOf(ItemStack.f_41583_);
		if (s.m_41619_() || i < 0) return false;
		f_35974_.set(i, s);
		return true;
	}
	public void m_6211_() { for (List<ItemStack> l : List.of(f_35974_, f_35975_, f_35976_)) Collections.fill(l, ItemStack.f_41583_); }
	// As a container: the 36 main slots (hotbar 0-8).
	public int m_6643_() { return f_35974_.size(); }
	public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
	public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
	public void m_6596_() {}
}
