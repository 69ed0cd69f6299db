/*
 * Supplies GeckoLib with the Quadrok entity's animation, geometry and texture files. After each
 * animation pass, it turns the Body bone by the entity's head pitch and yaw, so the full body
 * tracks where it looks.
 */
package net.mcreator.strangeraliens.entity.model;

import net.mcreator.strangeraliens.entity.QuadrokEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class QuadrokModel extends GeoModel<QuadrokEntity> {
	@Override
	public ResourceLocation getAnimationResource(QuadrokEntity entity) {
		return new ResourceLocation("mythic_beasts", "animations/quadrok.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuadrokEntity entity) {
		return new ResourceLocation("mythic_beasts", "geo/quadrok.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuadrokEntity entity) {
		// getTexture() supplies the bare texture name, which is expanded to
		// textures/entities/<name>.png in mythic_beasts.
		return new ResourceLocation("mythic_beasts", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(QuadrokEntity animatable, long instanceId, AnimationState animationState) {
		// Rotation is applied to the Body bone. When the geometry lacks that bone, the null check
		// leaves the model as animated.
		CoreGeoBone head = this.getAnimationProcessor().getBone("Body");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// headPitch and netHeadYaw are in degrees; multiplying by pi/180 converts them, so a
			// 90 degree yaw becomes about 1.571 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
