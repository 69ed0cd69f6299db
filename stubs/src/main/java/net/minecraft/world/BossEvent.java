// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	public Component name;
	public BossBarColor color;
	public BossBarOverlay overlay;
	public float progress = 1;
	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; this.overlay = overlay; }

	public void m_142711_(float p) { progress = p; }

	public enum BossBarColor { PURPLE }
	public enum BossBarOverlay { NOTCHED_10 }
}
