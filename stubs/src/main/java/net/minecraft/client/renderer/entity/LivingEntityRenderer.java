// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }
	public M m_7200_() { return f_115290_; }
	protected final java.util.List<net.minecraft.client.renderer.entity.layers.RenderLayer<T, M>> f_115291_ = new java.util.ArrayList<>();
	public boolean m_115326_(net.minecraft.client.renderer.entity.layers.RenderLayer<T, M> layer) { return f_115291_.add(layer); }
	// Draws no model of its own: runs each added layer.
	public void m_7392_(T entity, float yaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {
		for (net.minecraft.client.renderer.entity.layers.RenderLayer<T, M> l : f_115291_) l.m_6494_(poseStack, buffers, light, entity, 0, 0, partialTick, entity.f_19797_ + partialTick, 0, 0);
	}
	public static int m_115338_(LivingEntity entity, float whiteOverlay) { return OverlayTexture.f_118083_; }
}
