/*
 * Maps the Zaipo entity to its GeckoLib animation, geometry and texture files in mythic_beasts;
 * only the texture depends on the entity.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.ZaipoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZaipoModel extends GeoModel<ZaipoEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZaipoEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/zaipo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZaipoEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/zaipo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZaipoEntity entity) {
		// The file name comes from getTexture(), so "zaipo" resolves to
		// textures/entities/zaipo.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
