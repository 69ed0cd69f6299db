/*
 * Draws a pulsing green glow and a halo of enlarged translucent copies over GeckoLib-rendered
 * living entities that RadioactiveSync reports as radioactive. It re-renders the baked model once
 * at full brightness with a pulse-driven alpha. It then re-renders once per aura scale around the
 * body's vertical middle, fading everything out over the effect's last ticks.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class RadioactiveGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {

	// Tunables (iguales a los de la capa vanilla)
	private static final float ALPHA_MIN = 0.25f;
	private static final float ALPHA_MAX = 0.85f;
	private static final float SPEED_SLOW = 0.35f;
	private static final float SPEED_FAST = 0.93f;
	private static final float RED = 0.15f;
	private static final float GREEN = 1.0f;
	private static final float BLUE = 0.1f;
	private static final float YELLOW_SHIFT = 0.35f;
	private static final float FADE_OUT_TICKS = 40.0f;
	private static final float STRENGTH_PER_LEVEL = 0.2f;
	private static final float STRENGTH_BASE = 0.6f;

	private static final boolean AURA_ENABLED = true;
	private static final float[] AURA_SCALES = {1.0f, 1.07f, 1.16f, 1.28f};
	private static final float[] AURA_ALPHAS = {0.30f, 0.22f, 0.14f, 0.08f};
	private static final int FULL_BRIGHT = 15 << 20;

	public RadioactiveGeoLayer(GeoRenderer<T> renderer) {
		super(renderer);
	}

	@Override
	public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType,
			net.minecraft.client.renderer.MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {

		// Only living entities are drawn, and none while m_20145_ is true. A replaced-entity renderer
		// draws the entity it stands in for, not its animatable.
		Object drawn = getRenderer() instanceof GeoReplacedEntityRenderer<?, ?> replaced ? replaced.getCurrentEntity() : animatable;
		if (!(drawn instanceof LivingEntity entity) || entity.m_20145_())
			return;

		// A null Info means no radioactive state is known for this entity, so nothing is drawn.
		RadioactiveSync.Info info = RadioactiveSync.get(entity);
		if (info == null)
			return;

		float time = entity.f_19797_ + partialTick;
		float wave = 0.6f * Mth.m_14031_(time * SPEED_SLOW) + 0.4f * Mth.m_14031_(time * SPEED_FAST + 1.7f);
		// The two sine weights add up to 1, so wave stays in [-1, 1] and pulse stays in [0, 1].
		float pulse = 0.5f + 0.5f * wave;

		float left = info.expireTime() < 0 ? Float.MAX_VALUE
				: (info.expireTime() - entity.m_9236_().m_46467_());
		// Fade example: 20 ticks left gives 0.5, and 40 or more gives 1. An infinite effect uses
		// Float.MAX_VALUE and stays at 1. With amplifier 1 the base is min(1, 0.8), so 20 ticks
		// left yields strength 0.4; amplifier 2 or more caps the base at 1.
		float expFactor = Mth.m_14036_(left / FADE_OUT_TICKS, 0.0f, 1.0f);
		float strength = Math.min(1.0f, STRENGTH_BASE + STRENGTH_PER_LEVEL * info.amplifier()) * expFactor;
		if (strength <= 0.01f)
			return;

		// Red moves from 0.15 at pulse 0 to 0.5 at pulse 1, tinting the green toward yellow. The
		// core alpha below lerps the same pulse, so pulse 0.5 gives 0.55 before strength scales
		// it.
		float r = Mth.m_14036_(RED + YELLOW_SHIFT * pulse, 0f, 1f);

		ResourceLocation texture = getRenderer().getTextureLocation(animatable);

		// Núcleo
		float coreAlpha = Mth.m_14179_(pulse, ALPHA_MIN, ALPHA_MAX) * strength;
		RenderType coreRenderType = RenderType.m_234338_(texture);
		VertexConsumer coreBuffer = bufferSource.m_6299_(coreRenderType);
		getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, coreRenderType, coreBuffer,
				partialTick, FULL_BRIGHT, packedOverlay, r, GREEN, BLUE, coreAlpha);

		// Aura: copias escaladas alrededor del centro del cuerpo
		if (AURA_ENABLED) {
			float midY = entity.m_20206_() / 2.0f;
			RenderType auraRenderType = RadioactiveRenderTypes.aura(texture);
			VertexConsumer auraBuffer = bufferSource.m_6299_(auraRenderType);
			float auraPulse = 0.7f + 0.3f * pulse;

			for (int i = 0; i < AURA_SCALES.length; i++) {
				float s = AURA_SCALES[i];
				float a = AURA_ALPHAS[i] * auraPulse * strength;

				poseStack.m_85836_();
				// Translating up by half the height, scaling, then translating back scales each
				// copy around the body's middle instead of its feet. Push and pop keep each copy's
				// scale from stacking onto the next one.
				poseStack.m_252880_(0.0f, midY, 0.0f);
				poseStack.m_85841_(s, s, s);
				poseStack.m_252880_(0.0f, -midY, 0.0f);
				getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, auraRenderType, auraBuffer,
						partialTick, FULL_BRIGHT, OverlayTexture.f_118083_, r, GREEN, BLUE, a);
				poseStack.m_85849_();
			}
		}
	}

}
