/*
 * Draws GolempussEntity with the generic humanoid model, picking the texture file from a name the
 * entity reports.
 */
package net.mcreator.strangeraliens.client.renderer;

import net.mcreator.strangeraliens.entity.GolempussEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GolempussRenderer extends HumanoidMobRenderer<GolempussEntity, HumanoidModel<GolempussEntity>> {
	public GolempussRenderer(EntityRendererProvider.Context context) {
		// Builds a fresh HumanoidModel from the ModelLayers.f_171162_ layer fetched through the
		// context, and passes 0.5f as the shadow radius.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GolempussEntity entity) {
		// Joins the namespace with the entity's texture name, so a name x gives
		// mythic_beasts:textures/entities/x.png; the name must be a bare file stem without folder
		// or extension.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}
}
