/*
 * Draws EnderfishEntity with the generic humanoid model and renderer, using one fixed texture for
 * every instance.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.EnderfishEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EnderfishRenderer extends HumanoidMobRenderer<EnderfishEntity, HumanoidModel<EnderfishEntity>> {
	public EnderfishRenderer(EntityRendererProvider.Context context) {
		// Builds a fresh HumanoidModel from the ModelLayers.f_171162_ layer fetched through the
		// context, and passes 0.5f as the shadow radius.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(EnderfishEntity entity) {
		// The texture is the same for each entity because the argument is not read.
		return new ResourceLocation("mythic_beasts:textures/entities/enderfish.png");
	}
}
