/*
 * Keeps a bounded list of short-lived ground prints and renders them as flat squares, relative to
 * the camera, that cool from a bright gold toward a dark tint and then fade out. Prints are queued
 * with add, which GoldenRelicClient calls. onClientTick ages each print once per unpaused tick and
 * removes it at LIFETIME, or removes all of them when no level is loaded. onRenderLevel draws the
 * remaining prints after particles. The texture is a solid white square built on first render, so
 * vertex colour alone sets the tint.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GoldenFootprints {

	/**
	 * Lifetime in client ticks; each print renders for ages 0 through 99.
	 */
	private static final int LIFETIME = 100;

	/**
	 * Alpha stays at 1 until 65% of the lifetime (age 65) and then falls linearly to 0 at age 100.
	 */
	private static final float FADE_START = 0.65f;

	/**
	 * Cap on stored prints; when it is reached, add evicts the oldest print.
	 */
	private static final int MAX_PRINTS = 400;

	private static final float YAW_SNAP_DEGREES = 0f;

	/**
	 * RGB endpoints the tint moves between as a print cools.
	 */
	private static final float[] HOT  = {1.00f, 0.80f, 0.22f};
	private static final float[] COLD = {0.20f, 0.09f, 0.03f};

	private static final ResourceLocation TEX =
			new ResourceLocation("mythic_beasts", "dynamic/golden_footprint");
	/**
	 * Set once the texture is registered and never reset, so the image is built only once.
	 */
	private static boolean textureReady = false;

	/**
	 * Yaw is converted to radians once, at creation; only age changes afterwards.
	 */
	private static class Print {
		final double x, y, z;
		final float yawRad;
		final float size;
		int age = 0;
		Print(double x, double y, double z, float yawDeg, float size) {
			this.x = x; this.y = y; this.z = z;
			this.yawRad = yawDeg * ((float)Math.PI / 180f);
			this.size = size;
		}
	}

	private static final List<Print> PRINTS = new ArrayList<>();

	public static void add(double x, double y, double z, float yawDeg, float size) {
		// Removing index 0 drops the oldest print, because prints are appended in arrival order.
		if (PRINTS.size() >= MAX_PRINTS) PRINTS.remove(0);
		PRINTS.add(new Print(x, y, z, yawDeg, size));
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft mc = Minecraft.m_91087_();
		// Clearing when no level is loaded stops prints from carrying over into the next world.
		if (mc.f_91073_ == null) { PRINTS.clear(); return; }
		// While paused, ages are frozen, so prints do not fade.
		if (mc.m_91104_()) return;
		// Pre-increment: a print reaching age 100 on this tick is removed right away.
		PRINTS.removeIf(p -> ++p.age >= LIFETIME);
	}

	/**
	 * Every cell is 'X', so each pixel is opaque white.
	 */
	private static final String[] SHAPE = {
		"XXXX",
		"XXXX",
		"XXXX",
		"XXXX",
	};

	private static void ensureTexture(Minecraft mc) {
		if (textureReady) return;
		int n = SHAPE.length;
		// The image is n×n, taking its size from SHAPE's row count; each row is read up to index
		// n-1.
		NativeImage img = new NativeImage(n, n, true);
		for (int y = 0; y < n; y++)
			for (int x = 0; x < n; x++)
				img.m_84988_(x, y, SHAPE[y].charAt(x) == 'X' ? 0xFFFFFFFF : 0x00000000);
		DynamicTexture tex = new DynamicTexture(img);
		tex.m_117960_(false, false);
		mc.m_91097_().m_118495_(TEX, tex);
		textureReady = true;
	}

	@SubscribeEvent
	public static void onRenderLevel(RenderLevelStageEvent event) {
		// Drawing at a single stage keeps it to one pass per frame.
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
		// Avoids building the texture and fetching buffers when there is nothing to draw.
		if (PRINTS.isEmpty()) return;

		Minecraft mc = Minecraft.m_91087_();
		ensureTexture(mc);

		PoseStack pose = event.getPoseStack();
		Vec3 cam = event.getCamera().m_90583_();
		float partial = event.getPartialTick();

		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		RenderType type = RenderType.m_234338_(TEX);
		VertexConsumer vc = buffers.m_6299_(type);

		for (Print p : PRINTS) {
			// The partial tick smooths colour and fade between ticks.
			float t = (p.age + partial) / LIFETIME;
			// cool is t/0.7 kept within 0..1, so the colour stops changing at age 70 and stays at
			// COLD.
			float cool = Mth.m_14036_(t / 0.7f, 0f, 1f);
			float r = Mth.m_14179_(cool, HOT[0], COLD[0]);
			float g = Mth.m_14179_(cool, HOT[1], COLD[1]);
			float b = Mth.m_14179_(cool, HOT[2], COLD[2]);
			// Example: at t = 0.825, alpha = 1 − 0.175/0.35 = 0.5.
			float a = (t < FADE_START) ? 1f : Mth.m_14036_(1f - (t - FADE_START) / (1f - FADE_START), 0f, 1f);
			// Prints that are nearly invisible skip vertex work.
			if (a <= 0.01f) continue;

			// Forward (−sin, cos) and right (−cos, −sin) axes, each scaled by size. The corners at
			// ±right ±forward form a square of side 2×size turned by the print's yaw.
			float sin = Mth.m_14031_(p.yawRad), cos = Mth.m_14089_(p.yawRad);
			float fx = -sin * p.size, fz = cos * p.size;
			float rx = -cos * p.size, rz = -sin * p.size;

			pose.m_85836_();
			// The pose stack is camera-relative, so world positions are offset by the camera
			// position.
			pose.m_85837_(p.x - cam.f_82479_, p.y - cam.f_82480_, p.z - cam.f_82481_);
			Matrix4f m = pose.m_85850_().m_252922_();
			// full brightness
			int light = 15728880;
			// The corners go in order around the square, with matching UV corners.
			quad(vc, m, -rx + fx, -rz + fz, 0f, 0f, r, g, b, a, light);
			quad(vc, m,  rx + fx,  rz + fz, 1f, 0f, r, g, b, a, light);
			quad(vc, m,  rx - fx,  rz - fz, 1f, 1f, r, g, b, a, light);
			quad(vc, m, -rx - fx, -rz - fz, 0f, 1f, r, g, b, a, light);
			pose.m_85849_();
		}

		// Flushes this render type now, so the prints are drawn within this stage.
		buffers.m_109912_(type);
	}

	/**
	 * Each vertex is lifted 0.02 above the print's y so it sits just over the surface it was
	 * placed on, with an upward normal.
	 */
	private static void quad(VertexConsumer vc, Matrix4f m, float dx, float dz,
			float u, float v, float r, float g, float b, float a, int light) {
		vc.m_252986_(m, dx, 0.02f, dz).m_85950_(r, g, b, a).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_)
		  .m_85969_(light).m_5601_(0.0f, 1.0f, 0.0f).m_5752_();
	}
}
