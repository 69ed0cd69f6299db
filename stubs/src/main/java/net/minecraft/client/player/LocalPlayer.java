// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }
	// Closes the screen and the client's menu (the server's copy is closed by ServerPlayer.m_6915_).
	public void m_6915_() {
		net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
		if (f_36096_ != null) f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
