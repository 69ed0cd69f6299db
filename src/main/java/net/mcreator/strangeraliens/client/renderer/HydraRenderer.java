/*
 * Draws HydraEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and animation
 * from the HydraModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.HydraEntity;
import net.mcreator.strangeraliens.entity.model.HydraModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HydraRenderer extends GeoEntityRenderer<HydraEntity> {
	public HydraRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HydraModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
