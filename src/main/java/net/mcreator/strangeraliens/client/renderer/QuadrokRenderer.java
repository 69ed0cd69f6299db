/*
 * Draws QuadrokEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and animation
 * from the QuadrokModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.QuadrokEntity;
import net.mcreator.strangeraliens.entity.model.QuadrokModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QuadrokRenderer extends GeoEntityRenderer<QuadrokEntity> {
	public QuadrokRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new QuadrokModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
