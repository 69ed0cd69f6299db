/*
 * Draws FulunVariant2Entity through GeckoLib's GeoEntityRenderer, which takes its geometry and
 * animation from the FulunVariant2Model built here.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.mcreator.strangeraliens.entity.model.FulunVariant2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FulunVariant2Renderer extends GeoEntityRenderer<FulunVariant2Entity> {
	public FulunVariant2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FulunVariant2Model());
		// Sets the inherited f_114477_ to the same 0.5f the humanoid renderers pass to their
		// constructors.
		this.f_114477_ = 0.5f;
	}
}
