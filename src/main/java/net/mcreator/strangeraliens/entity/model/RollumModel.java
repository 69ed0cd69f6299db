/*
 * Resolves the Rollum entity's GeckoLib animation, geometry and texture locations in the
 * mythic_beasts namespace, where only the texture depends on the entity.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.RollumEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RollumModel extends GeoModel<RollumEntity> {
	@Override
	public ResourceLocation getAnimationResource(RollumEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/rollum.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RollumEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/rollum.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RollumEntity entity) {
		// getTexture() names the file, so a value of "rollum" resolves to
		// textures/entities/rollum.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
