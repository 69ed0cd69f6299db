// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
	public int width = 427, height = 240;
	public int m_85445_() { return width; }
	public int m_85446_() { return height; }
}
