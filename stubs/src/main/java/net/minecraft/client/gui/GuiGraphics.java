// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private void rec(Object... parts) { StringBuilder s = new StringBuilder(); for (Object p : parts) s.append(s.length() == 0 ? "" : " ").append(p); drawn.add(s.toString()); }
	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { rec("blit", tex, x, y, u, v, w, h, texW, texH); }
	/**
	 * This records the call instead of drawing. The returned end x comes from the stub Font, which
	 * counts six pixels per character.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { rec("text", x, y, Integer.toHexString(color), text.getString()); return x + font.m_92852_(text); }
	public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280614_(font, text, x, y, color, true); }
	public void m_280509_(int x1, int y1, int x2, int y2, int color) { rec("fill", x1, y1, x2, y2, Integer.toHexString(color)); }
}
