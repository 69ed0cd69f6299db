// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.storage;

public class LevelData {
	public boolean hardcore;
	public boolean m_5466_() { return hardcore; }
}
