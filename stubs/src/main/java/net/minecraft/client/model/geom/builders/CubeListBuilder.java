// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	public record Cube(int u, int v, boolean mirror, float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {}
	public final List<Cube> cubes = new ArrayList<>();
	private int u, v;
	private boolean mirror;
	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
	public CubeListBuilder m_171480_() { return m_171555_(true); }
	public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; }
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) { cubes.add(new Cube(u, v, mirror, x, y, z, w, h, d, def)); return this; }
}
