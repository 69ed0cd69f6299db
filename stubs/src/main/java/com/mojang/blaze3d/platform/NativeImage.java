// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
	public final int width, height;
	public final int[] pixels;
	public NativeImage(int width, int height, boolean clear) { this.width = width; this.height = height; pixels = new int[width * height]; }
	public void m_84988_(int x, int y, int abgr) { pixels[x + y * width] = abgr; }
	public void close() {}
}
