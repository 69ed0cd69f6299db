/*
 * Draws TentacleEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and
 * animation from the TentacleModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.mcreator.strangeraliens.entity.model.TentacleModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TentacleRenderer extends GeoEntityRenderer<TentacleEntity> {
	public TentacleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TentacleModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
