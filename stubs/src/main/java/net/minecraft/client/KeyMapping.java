// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client;

public class KeyMapping {
	public final String name, category;
	public final int key;
	private boolean down;
	private int clicks;
	public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }
	// A press (up to down) counts one click for m_90859_.
	public void m_7249_(boolean down) { if (down && !this.down) clicks++; this.down = down; }
	public boolean m_90859_() { if (clicks == 0) return false; clicks--; return true; }
}
