// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123747_ = p(), f_123755_ = p(), f_123760_ = p(), f_123764_ = p(), f_123767_ = p(), f_123769_ = p(), f_123789_ = p(), f_123799_ = p(), f_123809_ = p(), f_123810_ = p(), f_123812_ = p(), f_123813_ = p(), f_175830_ = p(), f_235902_ = p();
	static SimpleParticleType p() { return new SimpleParticleType(false); }
}
