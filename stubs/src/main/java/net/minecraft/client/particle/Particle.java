// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	public final ClientLevel level;
	public double x, y, z, f_107215_, f_107216_, f_107217_;
	public float width = 0.6f, height = 1.8f, f_107226_;
	public int f_107224_, f_107225_;
	public boolean f_107219_ = true, f_107220_;
	protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
	protected void m_107250_(float width, float height) { this.width = width; this.height = height; }
	public abstract ParticleRenderType m_7556_();
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) { f_107220_ = true; return; }
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_; y += f_107216_; z += f_107217_;
	}
}
