/*
 * Draws RollumEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and animation
 * from the RollumModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.RollumEntity;
import net.mcreator.strangeraliens.entity.model.RollumModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RollumRenderer extends GeoEntityRenderer<RollumEntity> {
	public RollumRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RollumModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
