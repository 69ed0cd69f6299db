// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int f_38840_;
	public final List<Slot> f_38839_ = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; f_38840_ = id; }
	public MenuType<?> m_6772_() { return menuType; }
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	public Slot m_38853_(int index) { return f_38839_.get(index); }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	public void m_6877_(Player player) {}

	// Fills stacks of the same item first, then empty slots, in [start, end) (backwards when reverse).
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot s = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack in = s.m_7993_();
				if (!s.m_5857_(stack) || (pass == 0 ? in.m_41619_() || !ItemStack.m_150942_(in, stack) : !in.m_41619_())) continue;
				int n = Math.min(stack.m_41613_(), stack.m_41741_() - in.m_41613_());
				if (n <= 0) continue;
				if (pass == 0) { in.m_41769_(n); stack.m_41774_(n); s.m_6654_(); }
				else s.m_5852_(stack.m_41620_(n));
				moved = true;
			}
		return moved;
	}
}
