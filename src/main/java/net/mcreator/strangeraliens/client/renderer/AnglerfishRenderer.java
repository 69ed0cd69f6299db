/*
 * Draws the entity through GeckoLib, with AnglerfishModel supplying its geometry, and sets the
 * shadow radius to 0.5.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.AnglerfishEntity;
import net.mcreator.strangeraliens.entity.model.AnglerfishModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnglerfishRenderer extends GeoEntityRenderer<AnglerfishEntity> {
	public AnglerfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnglerfishModel());
		this.f_114477_ = 0.5f;
	}
}
