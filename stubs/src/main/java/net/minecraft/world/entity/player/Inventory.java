// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
	static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.f_41583_)); }
	public boolean m_36054_(ItemStack s) {
		int i = f_35974_.indexOf(ItemStack.f_41583_);
		if (s.m_41619_() || i < 0) return false;
		f_35974_.set(i, s);
		return true;
	}
	public void m_6211_() { for (List<ItemStack> l : List.of(f_35974_, f_35975_, f_35976_)) Collections.fill(l, ItemStack.f_41583_); }
}
