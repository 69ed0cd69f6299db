/*
 * Gives GeckoLib the animation, geometry and texture locations used to render the Aghsonobon
 * entity, all in the mythic_beasts namespace; only the texture can differ between entities.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.AghsonobonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AghsonobonModel extends GeoModel<AghsonobonEntity> {
	@Override
	public ResourceLocation getAnimationResource(AghsonobonEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/aghsonobon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AghsonobonEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/aghsonobon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AghsonobonEntity entity) {
		// The file name is whatever the entity's getTexture() returns, so a value such as
		// "aghsonobon" resolves to textures/entities/aghsonobon.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
