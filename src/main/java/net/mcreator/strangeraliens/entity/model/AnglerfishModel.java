/*
 * Maps the Anglerfish entity to its GeckoLib animation, geometry and texture files under the
 * mythic_beasts namespace, with the animation and geometry paths fixed.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.AnglerfishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnglerfishModel extends GeoModel<AnglerfishEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnglerfishEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/anglerfish.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnglerfishEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/anglerfish.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AnglerfishEntity entity) {
		// The texture is chosen per entity: getTexture() supplies the bare file name, and the
		// folder and .png suffix are added around it, e.g. "anglerfish" becomes
		// textures/entities/anglerfish.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
