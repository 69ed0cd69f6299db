// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
	class BufferSource implements MultiBufferSource {
		public record Batch(RenderType type, List<BufferBuilder.Vertex> vertices) {}
		public final Map<RenderType, BufferBuilder> pending = new LinkedHashMap<>();
		public final List<Batch> drawn = new ArrayList<>();
		public VertexConsumer m_6299_(RenderType type) { return pending.computeIfAbsent(type, t -> new BufferBuilder()); }
		public void m_109912_(RenderType type) { BufferBuilder b = pending.remove(type); if (b != null) drawn.add(new Batch(type, b.vertices)); }
	}
}
