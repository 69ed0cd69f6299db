// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = () -> "particle_sheet_opaque", f_107431_ = () -> "particle_sheet_translucent";
	String name();
}
