/*
 * Supplies GeckoLib with fixed fulunv2 animation and geometry files for the FulunVariant2 entity,
 * plus a texture picked from the entity itself, all in the mythic_beasts namespace.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FulunVariant2Model extends GeoModel<FulunVariant2Entity> {
	@Override
	public ResourceLocation getAnimationResource(FulunVariant2Entity entity) {
		return new ResourceLocation("mythic_beasts", "animations/fulunv2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FulunVariant2Entity entity) {
		return new ResourceLocation("mythic_beasts", "geo/fulunv2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FulunVariant2Entity entity) {
		// The entity's getTexture() string is wrapped as textures/entities/<name>.png, so a name
		// such as "fulunv2" gives textures/entities/fulunv2.png.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

}
