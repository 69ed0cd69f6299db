// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() { Random r = new Random(); return () -> r; }
	Random random();
	default double m_188500_() { return random().nextDouble(); }
	default float m_188501_() { return random().nextFloat(); }
	default int m_188503_(int n) { return random().nextInt(n); }
}
