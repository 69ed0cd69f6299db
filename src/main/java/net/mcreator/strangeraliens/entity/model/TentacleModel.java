/*
 * Gives GeckoLib the fixed animation and geometry files for the Tentacle entity and a texture
 * chosen by the entity, all under mythic_beasts.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TentacleModel extends GeoModel<TentacleEntity> {
	@Override
	public ResourceLocation getAnimationResource(TentacleEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/tentacle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TentacleEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/tentacle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TentacleEntity entity) {
		// The entity's getTexture() string is inserted between textures/entities/ and .png, e.g.
		// "tentacle" gives textures/entities/tentacle.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
