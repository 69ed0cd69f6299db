/*
 * Draws FaelithEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and animation
 * from the FaelithModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.FaelithEntity;
import net.mcreator.strangeraliens.entity.model.FaelithModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FaelithRenderer extends GeoEntityRenderer<FaelithEntity> {
	public FaelithRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FaelithModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
