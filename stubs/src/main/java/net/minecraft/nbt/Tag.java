// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
	default Tag m_6426_() { return this; }
}
