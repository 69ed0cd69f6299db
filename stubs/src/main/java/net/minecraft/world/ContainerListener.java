// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world;

public interface ContainerListener {
	void m_5757_(Container container);
}
