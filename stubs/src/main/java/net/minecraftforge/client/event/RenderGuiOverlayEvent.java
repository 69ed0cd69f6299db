// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;

/**
 * Unlike Forge's event, this one carries no partial tick and has no Post subclass.
 */
public class RenderGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {
	private final Window window;
	private final GuiGraphics guiGraphics;
	private final NamedGuiOverlay overlay;
	public RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, NamedGuiOverlay overlay) { this.window = window; this.guiGraphics = guiGraphics; this.overlay = overlay; }
	public Window getWindow() { return window; }
	public GuiGraphics getGuiGraphics() { return guiGraphics; }
	public NamedGuiOverlay getOverlay() { return overlay; }
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(Window w, GuiGraphics g, NamedGuiOverlay o) { super(w, g, o); }
		@Override public boolean isCancelable() { return true; }
	}
}
