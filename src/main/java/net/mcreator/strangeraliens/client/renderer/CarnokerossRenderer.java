/*
 * Draws the entity through GeckoLib, with CarnokerossModel supplying its geometry, and sets the
 * shadow radius to 0.5.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.mcreator.strangeraliens.entity.model.CarnokerossModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CarnokerossRenderer extends GeoEntityRenderer<CarnokerossEntity> {
	public CarnokerossRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CarnokerossModel());
		this.f_114477_ = 0.5f;
	}
}
