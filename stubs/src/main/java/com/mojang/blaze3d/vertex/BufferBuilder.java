// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light) {}
	public final List<Vertex> vertices = new ArrayList<>();
	private final Vector3f pos = new Vector3f();
	private float r, g, b, a, u, v;
	private int overlay, light;
	public VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) { m.transformPosition(x, y, z, pos); return this; }
	public VertexConsumer m_85950_(float r, float g, float b, float a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }
	public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }
	public VertexConsumer m_86008_(int overlay) { this.overlay = overlay; return this; }
	public VertexConsumer m_85969_(int light) { this.light = light; return this; }
	/**
	 * The normal is dropped here, while the game's buffer writes it into the vertex.
	 */
	public VertexConsumer m_5601_(float x, float y, float z) { return this; }
	public void m_5752_() { vertices.add(new Vertex(pos.x, pos.y, pos.z, r, g, b, a, u, v, overlay, light)); }
}
