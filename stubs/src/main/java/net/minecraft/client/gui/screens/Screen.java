// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component f_96539_;
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;
	public final List<ImageButton> renderables = new ArrayList<>();
	protected Screen(Component title) { f_96539_ = title; }
	/**
	 * m_6575_ keeps earlier renderables, so a second call adds the buttons twice; the game's
	 * Screen clears its widgets first.
	 */
	public void m_6575_(Minecraft mc, int width, int height) { f_96541_ = mc; f_96547_ = mc.f_91062_; this.width = width; this.height = height; m_7856_(); }
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { for (ImageButton b : renderables) b.m_88315_(g, mouseX, mouseY, partialTick); }
	public void m_280273_(GuiGraphics g) {}
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	protected void m_7856_() {}
	protected ImageButton m_142416_(ImageButton b) { renderables.add(b); return b; }
}
