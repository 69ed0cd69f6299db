// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
	private static final Map<ResourceLocation, RenderType> TRANSLUCENT_EMISSIVE = new HashMap<>();
	public final VertexFormat format;
	public final VertexFormat.Mode mode;
	public CompositeState state;
	public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) { super(name); this.format = format; this.mode = mode; }
	public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
		// Setup and teardown are no-ops here; the game's create runs each shard of the composite
		// state.
		RenderType t = new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {}) {};
		t.state = state;
		return t;
	}
	private static final Map<ResourceLocation, RenderType> CUTOUT = new HashMap<>();
	/**
	 * Only the texture shard is set, here and in the emissive type below; the game's versions also
	 * add shader, transparency, overlay and other shards.
	 */
	public static RenderType m_110452_(ResourceLocation texture) { return CUTOUT.computeIfAbsent(texture, t -> m_173215_("entity_cutout", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false, CompositeState.m_110628_().m_173290_(new TextureStateShard(t, false, false)).m_110691_(true))); }
	public static RenderType m_234338_(ResourceLocation texture) { return TRANSLUCENT_EMISSIVE.computeIfAbsent(texture, t -> m_173215_("entity_translucent_emissive", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, CompositeState.m_110628_().m_173290_(new TextureStateShard(t, false, false)).m_110691_(false))); }
	public String toString() { return name + (state == null ? "" : state.shards); }
	public static final class CompositeState {
		public final List<RenderStateShard> shards;
		public final boolean outline;
		CompositeState(List<RenderStateShard> shards, boolean outline) { this.shards = shards; this.outline = outline; }
		public static Builder m_110628_() { return new Builder(); }
		public static class Builder {
			private final List<RenderStateShard> shards = new ArrayList<>();
			private Builder add(RenderStateShard s) { shards.add(s); return this; }
			public Builder m_173292_(RenderStateShard shader) { return add(shader); }
			public Builder m_173290_(RenderStateShard texture) { return add(texture); }
			public Builder m_110685_(RenderStateShard transparency) { return add(transparency); }
			public Builder m_110661_(RenderStateShard cull) { return add(cull); }
			public Builder m_110663_(RenderStateShard depthTest) { return add(depthTest); }
			public Builder m_110687_(RenderStateShard writeMask) { return add(writeMask); }
			public Builder m_110677_(RenderStateShard overlay) { return add(overlay); }
			public CompositeState m_110691_(boolean outline) { return new CompositeState(shards, outline); }
		}
	}
}
