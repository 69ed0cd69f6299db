/*
 * Resolves the GeckoLib animation, geometry and texture locations for the Faelith entity in the
 * mythic_beasts namespace; the texture alone depends on the entity.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.FaelithEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FaelithModel extends GeoModel<FaelithEntity> {
	@Override
	public ResourceLocation getAnimationResource(FaelithEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/faelith.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FaelithEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/faelith.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FaelithEntity entity) {
		// getTexture() gives the file name without folder or extension, e.g. "faelith" maps to
		// textures/entities/faelith.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
