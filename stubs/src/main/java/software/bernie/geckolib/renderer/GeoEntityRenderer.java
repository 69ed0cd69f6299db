// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends net.minecraft.client.renderer.entity.EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	public final List<GeoRenderLayer<T>> layers = new ArrayList<>();
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
	public void addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); }
	// Draws no model of its own: fails, as GeckoLib does, when the entity's model or animation file is absent; else runs
	// each added layer with the entity's cutout type.
	public void m_7392_(T entity, float yaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {
		for (ResourceLocation file : List.of(model.getModelResource(entity), model.getAnimationResource(entity)))
			if (getClass().getClassLoader().getResource("assets/" + file.m_135827_() + "/" + file.m_135815_()) == null) throw new IllegalArgumentException("Unable to find file: " + file);
		net.minecraft.client.renderer.RenderType type = net.minecraft.client.renderer.RenderType.m_110452_(getTextureLocation(entity));
		for (GeoRenderLayer<T> l : layers) l.render(poseStack, entity, null, type, buffers, buffers.m_6299_(type), partialTick, light, net.minecraft.client.renderer.texture.OverlayTexture.f_118083_);
	}
	@Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
}
