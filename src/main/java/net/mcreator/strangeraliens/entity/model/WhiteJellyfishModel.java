/*
 * Points GeckoLib at the white_jellyfish animation and geometry files for the WhiteJellyfish
 * entity, and at a texture whose name the entity provides, all in the mythic_beasts namespace.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.WhiteJellyfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WhiteJellyfishModel extends GeoModel<WhiteJellyfishEntity> {
	@Override
	public ResourceLocation getAnimationResource(WhiteJellyfishEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/white_jellyfish.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WhiteJellyfishEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/white_jellyfish.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WhiteJellyfishEntity entity) {
		// Texture choice is per entity: getTexture() returning "white_jellyfish" yields
		// textures/entities/white_jellyfish.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
