/*
 * Shakes the local player's camera, GUI and held hand while the player has the CAMERA_SHAKE
 * effect. The shake strength follows the effect's amplifier and is eased toward that level.
 * onComputeCameraAngles is the only method that updates the intensity and advances the shared time
 * counter; it then adds layered sine noise to pitch, yaw and roll. The GUI Pre and Post handlers
 * translate the shared model-view stack by the same offset and then by its negative, so they must
 * run as a pair. The hand handler nudges the hand pose, and every handler reads the same static
 * state.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CamerShakeCode {

	/**
	 * Smoothed strength that eases toward targetIntensity on each camera update; every handler
	 * does nothing while it is below 0.001.
	 */
	private static float currentIntensity  = 0.0f;
	private static float targetIntensity   = 0.0f;
	/**
	 * Advances only while shaking, by a fixed 0.016 per camera computation, so the shake's speed
	 * follows the frame rate rather than wall time.
	 */
	private static double time             = 0.0;

	/**
	 * Fraction of the remaining gap closed per update: rising from 0 toward 0.4, the first step
	 * reaches 0.048; falling uses the slower 0.06.
	 */
	private static final float ATTACK_SPEED   = 0.12f;
	private static final float DECAY_SPEED    = 0.06f;
	/**
	 * Target is 0.4 × 1.6^amplifier, so amplifier 0 gives 0.4 and amplifier 2 gives 1.024.
	 */
	private static final float BASE_INTENSITY = 0.4f;
	private static final float GAIN_PER_LEVEL = 1.6f;

	private static final float GUI_SHAKE_SCALE = 2.5f;

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		Minecraft mc = Minecraft.m_91087_();
		// With no player the intensity is neither updated nor decayed.
		if (mc.f_91074_ == null) return;

		updateIntensity(mc);
		// The intensity update runs before this check, so decay continues down to zero; time only
		// advances while a shake is visible.
		if (currentIntensity < 0.001f) return;

		time += 0.016;
		float t = (float) time;

		// Each axis uses its own frequencies and phase so the axes do not move in step; roll is
		// halved.
		float pitch = layeredNoise(t, 13.7f, 7.3f,  23.1f, 0.0f) * currentIntensity;
		float yaw   = layeredNoise(t, 11.3f, 9.1f,  19.7f, 1.5f) * currentIntensity;
		float roll  = layeredNoise(t,  8.9f, 14.2f, 17.3f, 3.0f) * currentIntensity * 0.5f;

		// Offsets are added to the existing angles, so angle changes made by other listeners are
		// kept.
		event.setPitch(event.getPitch() + pitch);
		event.setYaw(event.getYaw()     + yaw);
		event.setRoll(event.getRoll()   + roll);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderGuiPre(RenderGuiEvent.Pre event) {
		if (currentIntensity < 0.001f) return;
		float t  = (float) time;
		// Uses the same frequencies, time and intensity as onRenderGuiPost, which applies the
		// negated offset. Nothing changes these between Pre and Post, so the two translations
		// cancel.
		float dx = layeredNoise(t, 15.3f, 8.7f, 21.1f, 2.0f) * currentIntensity * GUI_SHAKE_SCALE;
		float dy = layeredNoise(t, 12.1f, 10.3f, 18.7f, 4.0f) * currentIntensity * GUI_SHAKE_SCALE;
		PoseStack pose = RenderSystem.getModelViewStack();
		pose.m_252880_(dx, dy, 0.0f);
		// The stack was changed directly, so the matrix is re-applied for the GUI draw.
		RenderSystem.applyModelViewMatrix();
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderHand(RenderHandEvent event) {
		if (currentIntensity < 0.001f) return;
		float t  = (float) time;
		// The hand moves with only 5% of the intensity and slower frequencies, giving a small
		// sway.
		float s  = currentIntensity * 0.05f;
		float dx = layeredNoise(t, 5.3f, 3.7f, 8.1f, 2.0f) * s;
		float dy = layeredNoise(t, 4.1f, 6.3f, 7.7f, 4.0f) * s;
		event.getPoseStack().m_252880_(dx, dy, 0.0f);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onRenderGuiPost(RenderGuiEvent.Post event) {
		if (currentIntensity < 0.001f) return;
		float t  = (float) time;
		float dx = layeredNoise(t, 15.3f, 8.7f, 21.1f, 2.0f) * currentIntensity * GUI_SHAKE_SCALE;
		float dy = layeredNoise(t, 12.1f, 10.3f, 18.7f, 4.0f) * currentIntensity * GUI_SHAKE_SCALE;
		PoseStack pose = RenderSystem.getModelViewStack();
		// Reverses the Pre translation so the model-view stack returns to its earlier state.
		pose.m_252880_(-dx, -dy, 0.0f);
		RenderSystem.applyModelViewMatrix();
	}

	private static void updateIntensity(Minecraft mc) {
		MobEffectInstance inst = mc.f_91074_.m_21124_(MythicBeastsModMobEffects.CAMERA_SHAKE.get());
		if (inst != null) {
			int amp = inst.m_19564_();
			targetIntensity = (float)(BASE_INTENSITY * Math.pow(GAIN_PER_LEVEL, amp));
		} else {
			targetIntensity = 0.0f;
		}
		// Attack is faster than decay: the shake builds quickly and dies out gradually.
		float speed = targetIntensity > currentIntensity ? ATTACK_SPEED : DECAY_SPEED;
		currentIntensity += (targetIntensity - currentIntensity) * speed;
		// Easing only approaches zero, so it is snapped to exactly 0 once the effect is gone and
		// the value is tiny.
		if (currentIntensity < 0.001f && targetIntensity == 0.0f) {
			currentIntensity = 0.0f;
		}
	}

	// Sum of three sine waves with different frequencies and phases for a jittery, non-repeating shake
	private static float layeredNoise(float t, float f1, float f2, float f3, float phase) {
		// The weights 0.50 + 0.35 + 0.15 sum to 1, so the result stays within -1..1.
		return (float)(
			Math.sin(t * f1 + phase)         * 0.50 +
			Math.sin(t * f2 + phase * 1.7)   * 0.35 +
			Math.sin(t * f3 + phase * 2.3)   * 0.15
		);
	}

}
