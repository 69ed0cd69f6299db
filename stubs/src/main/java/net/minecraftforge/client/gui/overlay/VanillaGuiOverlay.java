// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
	PLAYER_HEALTH;
	private final NamedGuiOverlay type = new NamedGuiOverlay(name().toLowerCase());
	public NamedGuiOverlay type() { return type; }
}
