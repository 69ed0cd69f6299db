/*
 * Renders the Zaipo entity through GeckoLib with a new ZaipoModel, set up the same way as the
 * white jellyfish renderer.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.ZaipoEntity;
import net.mcreator.strangeraliens.entity.model.ZaipoModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ZaipoRenderer extends GeoEntityRenderer<ZaipoEntity> {
	public ZaipoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ZaipoModel());
		// Half-block shadow radius, assigned after super() since the GeckoLib constructor has no
		// parameter for it.
		this.f_114477_ = 0.5f;
	}
}
