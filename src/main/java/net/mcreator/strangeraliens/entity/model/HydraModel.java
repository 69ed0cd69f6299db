/*
 * Points GeckoLib at the Hydra entity's animation, geometry and texture files in the mythic_beasts
 * namespace; animation and geometry never vary.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.HydraEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HydraModel extends GeoModel<HydraEntity> {
	@Override
	public ResourceLocation getAnimationResource(HydraEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/hydra.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HydraEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/hydra.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HydraEntity entity) {
		// Texture lookup asks the entity each time: getTexture() returning "hydra" yields
		// textures/entities/hydra.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
