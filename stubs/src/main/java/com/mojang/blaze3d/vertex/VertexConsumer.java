// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	VertexConsumer m_252986_(Matrix4f m, float x, float y, float z);
	VertexConsumer m_85950_(float r, float g, float b, float a);
	VertexConsumer m_7421_(float u, float v);
	VertexConsumer m_86008_(int overlay);
	VertexConsumer m_85969_(int light);
	VertexConsumer m_5601_(float x, float y, float z);
	void m_5752_();
}
