/*
 * Gives GeckoLib the animation, geometry and texture files for the Morck entity. After each
 * animation pass, it rotates the Body bone to match the entity's head pitch and yaw, so the whole
 * body follows the gaze.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.MorckEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MorckModel extends GeoModel<MorckEntity> {
	@Override
	public ResourceLocation getAnimationResource(MorckEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/morck.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MorckEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/morck.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MorckEntity entity) {
		// The texture file name is the entity's getTexture() value, placed under
		// textures/entities/ with a .png suffix.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(MorckEntity animatable, long instanceId, AnimationState animationState) {
		// The lookup targets the Body bone, not a separate head. If the geometry has no such bone,
		// the rotation step is skipped.
		CoreGeoBone head = this.getAnimationProcessor().getBone("Body");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Degrees are converted to the radians bones expect: a 45 degree pitch times pi/180
			// gives about 0.785 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
