/*
 * Draws MorckEntity through GeckoLib's GeoEntityRenderer, which takes its geometry and animation
 * from the MorckModel built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.entity.model.MorckModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MorckRenderer extends GeoEntityRenderer<MorckEntity> {
	public MorckRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MorckModel());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
