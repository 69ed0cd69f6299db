// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

// Overlays registered here are drawn, in order, after the vanilla ones.
public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
	public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
	public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
}
