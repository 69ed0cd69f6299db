/*
 * Provides a translucent render type for the radioactive aura, built once per texture and then
 * reused.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RadioactiveRenderTypes extends RenderType {

	private RadioactiveRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
			boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
		super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
		// The constructor always throws, so no instance is ever made. Subclassing RenderType only
		// lets the static factory use the inherited shard constants.
		throw new IllegalStateException("Esta clase no se instancia");
	}

	/**
	 * Entries are never evicted, so one render type per distinct texture is kept for as long as
	 * the class is loaded.
	 */
	private static final Map<ResourceLocation, RenderType> AURA_CACHE = new HashMap<>();

	// Render type translúcido del aura, uno por textura (en caché).
	public static RenderType aura(ResourceLocation texture) {
		// computeIfAbsent returns the same instance for a repeated texture. Every aura type shares
		// the name radioactive_aura and differs only in its texture shard.
		return AURA_CACHE.computeIfAbsent(texture,
				tex -> RenderType.m_173215_("radioactive_aura", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS,
						256, true, true,
						RenderType.CompositeState.m_110628_().m_173292_(f_234323_)
								.m_173290_(new RenderStateShard.TextureStateShard(tex, false, false))
								.m_110685_(f_110135_).m_110661_(f_110110_)
								.m_110663_(f_110111_).m_110687_(f_110115_)
								.m_110677_(f_110154_).m_110691_(true)));
	}

}
