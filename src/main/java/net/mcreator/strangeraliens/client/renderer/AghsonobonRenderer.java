/*
 * Draws the entity through GeckoLib, with AghsonobonModel supplying its geometry, and sets the
 * shadow radius to 0.5.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.AghsonobonEntity;
import net.mcreator.strangeraliens.entity.model.AghsonobonModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AghsonobonRenderer extends GeoEntityRenderer<AghsonobonEntity> {
	public AghsonobonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AghsonobonModel());
		this.f_114477_ = 0.5f;
	}
}
