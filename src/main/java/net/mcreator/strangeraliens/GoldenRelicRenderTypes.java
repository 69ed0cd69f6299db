/*
 * Builds and caches one render type per texture for drawing textured quads, using RenderType's
 * protected state shards through subclass access; callers use only the static shell method.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

// Extends RenderType only to reach its state fields; never instantiated.
public class GoldenRelicRenderTypes extends RenderType {
	private GoldenRelicRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
		super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
		// The super call must come first in a Java constructor, so the throw follows it and any
		// attempt to construct fails at once.
		throw new IllegalStateException();
	}

	private static final Map<ResourceLocation, RenderType> SHELL_CACHE = new HashMap<>();

	// Textured, full-bright (emissive shader), translucent quads; one type per texture.
	public static RenderType shell(ResourceLocation texture) {
		// computeIfAbsent builds the type on the first call for a texture and returns that same
		// instance afterwards; every cached type shares the name golden_relic_shell and differs
		// only in its texture shard.
		return SHELL_CACHE.computeIfAbsent(texture,
				tex -> RenderType.m_173215_("golden_relic_shell", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true,
						RenderType.CompositeState.m_110628_().m_173292_(f_234323_).m_173290_(new RenderStateShard.TextureStateShard(tex, false, false)).m_110685_(f_110135_).m_110661_(f_110110_)
								.m_110663_(f_110111_).m_110687_(f_110115_).m_110677_(f_110154_).m_110691_(true)));
	}
}
