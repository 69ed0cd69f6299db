/*
 * Renders the white jellyfish through GeckoLib with a new WhiteJellyfishModel, then sets the
 * inherited vanilla shadow radius once the superclass is built.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.WhiteJellyfishEntity;
import net.mcreator.strangeraliens.entity.model.WhiteJellyfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WhiteJellyfishRenderer extends GeoEntityRenderer<WhiteJellyfishEntity> {
	public WhiteJellyfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WhiteJellyfishModel());
		// Set after super() because the GeckoLib constructor takes only the context and model,
		// with no shadow argument.
		this.f_114477_ = 0.5f;
	}
}
