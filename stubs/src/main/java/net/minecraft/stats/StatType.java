// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.stats;

public class StatType<T> {
	public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }
}
