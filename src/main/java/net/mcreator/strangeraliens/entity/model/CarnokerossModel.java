/*
 * Gives GeckoLib the animation, geometry and texture files for the Carnokeross entity. After each
 * animation pass, it turns the MouthHead bone so it follows the entity's head pitch and yaw.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CarnokerossModel extends GeoModel<CarnokerossEntity> {
	@Override
	public ResourceLocation getAnimationResource(CarnokerossEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/carnokeros.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CarnokerossEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/carnokeros.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CarnokerossEntity entity) {
		// The texture file name comes from the entity's getTexture(), so each entity can pick its
		// own skin.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(CarnokerossEntity animatable, long instanceId, AnimationState animationState) {
		// The bone is found by name, so geometry without a MouthHead bone leaves the model
		// unturned rather than failing.
		CoreGeoBone head = this.getAnimationProcessor().getBone("MouthHead");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees while bones take radians, hence the pi/180 factor; a
			// 30 degree yaw becomes about 0.524 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
