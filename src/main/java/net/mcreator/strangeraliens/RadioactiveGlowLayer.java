/*
 * Works like the GeckoLib layer, but for vanilla living-entity renderers. For entities with
 * RadioactiveSync info, it redraws the parent model once as a full-bright pulsing green core, then
 * as four scaled translucent aura copies using the cached aura render type. Strength combines the
 * amplifier with a fade over the effect's last FADE_OUT_TICKS ticks.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class RadioactiveGlowLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

	// Pulso: parpadeo lento con un leve titileo rápido
	private static final float ALPHA_MIN = 0.25f;
	private static final float ALPHA_MAX = 0.85f;
	private static final float SPEED_SLOW = 0.35f;
	private static final float SPEED_FAST = 0.93f;
	// Verde brillante; al pulsar más intenso el brillo se asoma al amarillo.
	private static final float RED = 0.15f;
	private static final float GREEN = 1.0f;
	private static final float BLUE = 0.1f;
	private static final float YELLOW_SHIFT = 0.35f;

	// Desvanecido al expirar.
	private static final float FADE_OUT_TICKS = 40.0f;
	private static final float STRENGTH_PER_LEVEL = 0.2f;
	private static final float STRENGTH_BASE = 0.6f;

	// Aura radiactiva expandiéndose.
	private static final boolean AURA_ENABLED = true;
	private static final float[] AURA_SCALES = {1.0f, 1.07f, 1.16f, 1.28f};
	private static final float[] AURA_ALPHAS = {0.30f, 0.22f, 0.14f, 0.08f};
	private static final int FULL_BRIGHT = 15 << 20;

	public RadioactiveGlowLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw,
			float headPitch) {

		RadioactiveSync.Info info = RadioactiveSync.get(entity);
		// Entities without info, or with m_20145_ true, get no glow.
		if (info == null || entity.m_20145_())
			return;

		// Pulso: suma de un seno lento y otro rápido.
		float time = entity.f_19797_ + partialTick;
		float wave = 0.6f * Mth.m_14031_(time * SPEED_SLOW) + 0.4f * Mth.m_14031_(time * SPEED_FAST + 1.7f); // [-1,1]
		float pulse = 0.5f + 0.5f * wave;

		// Desvanecido al expirar.
		float left = info.expireTime() < 0 ? Float.MAX_VALUE
				: (info.expireTime() - entity.m_9236_().m_46467_());
		float expFactor = Mth.m_14036_(left / FADE_OUT_TICKS, 0.0f, 1.0f);
		// Example: amplifier 0 gives a base of 0.6, and with 10 ticks left the fade factor is
		// 0.25, so strength is 0.15. At or below 0.01 the layer draws nothing.
		float strength = Math.min(1.0f, STRENGTH_BASE + STRENGTH_PER_LEVEL * info.amplifier()) * expFactor;
		if (strength <= 0.01f)
			return;

		// Verde con leve matiz amarillo cuando el pulso es intenso.
		float r = Mth.m_14036_(RED + YELLOW_SHIFT * pulse, 0f, 1f);

		// The texture comes from the parent renderer, so the glow follows the mob's own skin.
		ResourceLocation texture = this.m_117347_(entity);

		// Núcleo: el modelo del mob a brillo máximo.
		float coreAlpha = Mth.m_14179_(pulse, ALPHA_MIN, ALPHA_MAX) * strength;
		VertexConsumer coreBuffer = bufferSource.m_6299_(RenderType.m_234338_(texture));
		// The model is drawn again with the full-bright light value in place of packedLight, so
		// the core does not dim with the surrounding light.
		this.m_117386_().m_7695_(poseStack, coreBuffer, FULL_BRIGHT,
				LivingEntityRenderer.m_115338_(entity, 0.0f), r, GREEN, BLUE, coreAlpha);

		if (!AURA_ENABLED)
			return;

		// Aura expandiéndose (centrada en el cuerpo).
		float midY = 1.501f - entity.m_20206_() / 2.0f;
		// The pivot midY above is 1.501 minus half the entity height; a height of 1.8 gives 0.601.
		VertexConsumer auraBuffer = bufferSource.m_6299_(RadioactiveRenderTypes.aura(texture));
		float auraPulse = 0.7f + 0.3f * pulse;

		for (int i = 0; i < AURA_SCALES.length; i++) {
			float s = AURA_SCALES[i];
			// Outer copies are larger and fainter: the last is scaled 1.28 with a base alpha of
			// 0.08, against 1.0 and 0.30 for the first.
			float a = AURA_ALPHAS[i] * auraPulse * strength;

			poseStack.m_85836_();
			poseStack.m_252880_(0.0f, midY, 0.0f);
			poseStack.m_85841_(s, s, s);
			poseStack.m_252880_(0.0f, -midY, 0.0f);
			this.m_117386_().m_7695_(poseStack, auraBuffer, FULL_BRIGHT, OverlayTexture.f_118083_, r, GREEN,
					BLUE, a);
			poseStack.m_85849_();
		}
	}

}
