// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton {
	public interface OnPress { void m_93750_(ImageButton button); }
	public int x, y;
	public final int width, height, u, v, yDiff, texW, texH;
	public final ResourceLocation tex;
	public final OnPress onPress;
	public boolean f_93624_ = true;
	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiff, ResourceLocation tex, int texW, int texH, OnPress onPress) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.u = u; this.v = v; this.yDiff = yDiff; this.tex = tex; this.texW = texW; this.texH = texH; this.onPress = onPress;
	}
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { if (f_93624_) m_87963_(g, mouseX, mouseY, partialTick); }
	public void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		// The game also shifts v by yDiff when the button is focused, and by twice yDiff when it
		// is inactive. This stub shifts it only on hover.
		g.m_280163_(tex, x, y, u, v + (hovered ? yDiff : 0), width, height, texW, texH);
	}
}
