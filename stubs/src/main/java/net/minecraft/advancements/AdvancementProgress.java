// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	public final List<String> remaining;
	public AdvancementProgress(Advancement adv) { remaining = new ArrayList<>(adv.criteria); }
	public boolean m_8193_() { return remaining.isEmpty(); }
	public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
}
