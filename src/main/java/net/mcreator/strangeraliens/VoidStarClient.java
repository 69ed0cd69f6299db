/*
 * Draws the client-side effects for falling void stars and their impacts. onSpawn adds a CStar to
 * STARS, and onImpact removes it, copies its trail into a new Fx in FX and fires one-off particle
 * bursts. onClientTick advances ages, positions, clouds, sounds and ground particles once per
 * tick, and clears all three lists whenever the client has no level. onRenderLevel draws
 * everything in camera-relative coordinates during the AFTER_PARTICLES stage, using interpolation
 * between ticks. The five textures it samples are generated in memory the first time anything
 * needs drawing.
 */
package net.mcreator.strangeraliens;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * 虚空之星客户端：下落的星体（拖尾 + 星芒 + 光晕）、下落途中的云团、落点标记、
 * 落地后的冲击环、冲击球、地面光晕、焦痕与光柱，以及伴随的粒子和音效。
 * 渲染在 AFTER_PARTICLES 阶段进行。
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class VoidStarClient {

    /**
     * The star starts h blocks above its target, where h is the larger of START_Y minus the target
     * y and 60, and it is shifted sideways by h times each ratio, so it falls along a slanted
     * line; for example a target at y 64 gives h 255 and a start offset of -51 in x and about -28
     * in z.
     */
    private static final double START_Y = 319.0, OFFSET_X_RATIO = -0.2, OFFSET_Z_RATIO = -0.11;
    /**
     * For example level 1 gives 0.9 and level 3 gives 1.6; the same value sizes the star, the
     * trail width, the clouds and the orbiting particles.
     */
    private static final float BASE_SCALE = 0.9f, SCALE_PER_LEVEL = 0.35f; // 0.9 + 0.35×(星级-1)

    /**
     * Checked against the star's computed y after each tick's update, so a star whose path starts
     * below this height triggers on its first tick.
     */
    private static final double MYSTIC_SOUND_Y = 200.0; // 下落到此高度时响声
    private static final float SOUND_VOLUME = 10f; // 响声音量基准

    /**
     * Each star's cloud burst adds 28 + 20 + 12 = 60 puffs in total, split across three layers in
     * spawnClouds.
     */
    private static final int CLOUD_RING_PUFFS = 28, CLOUD_RING2_PUFFS = 20, CLOUD_CENTER_PUFFS = 12;
    private static final float CLOUD_SIZE = 1.0f; // 云团尺寸倍率

    /**
     * One trail point is added per tick, so the history holds at most 220 ticks; drawing is cut
     * further at TRAIL_LENGTH blocks of path.
     */
    private static final int TRAIL_MAX_POINTS = 220;
    private static final float TRAIL_LENGTH = 90.0F;
    private static final float TRAIL_WIDTH = 1.5F;
    /**
     * Colors that gradient blends: head at f 0, body at f 0.4, tail at f 1.
     */
    private static final float[] TRAIL_HEAD = {0.8F, 0.45F, 1.0F};
    private static final float[] TRAIL_BODY = {0.5F, 0.02F, 0.95F};
    private static final float[] TRAIL_TAIL = {0.08F, 0.0F, 0.16F};

    // 各特效时长（游戏刻）
    private static final int STAR_SHRINK_TICKS = 14, TRAIL_DEATH_TICKS = 45;
    /**
     * Durations are counted against Fx.age, which starts at the impact.
     */
    private static final int RING_LIFE = 100, DOME_LIFE = 80, GLOW_LIFE = 280;
    private static final int AFTERGLOW_TICKS = 70, BEAM_TICKS = 90;
    private static final float BEAM_HEIGHT = 50.0F;
    private static final int SCAR_TICKS = 360;
    /**
     * An Fx record is dropped only once its age reaches the longest of these durations, here
     * SCAR_TICKS at 360, so no effect is cut off early.
     */
    private static final int FX_TOTAL = Math.max(Math.max(Math.max(RING_LIFE, DOME_LIFE), Math.max(GLOW_LIFE, SCAR_TICKS)),
            Math.max(Math.max(TRAIL_DEATH_TICKS, STAR_SHRINK_TICKS), Math.max(AFTERGLOW_TICKS, BEAM_TICKS)));
    /**
     * Passed to every vertex, so brightness never depends on the light level of the surrounding
     * world.
     */
    private static final int LIGHT = 0x00F000F0; // 满亮度

    /**
     * These names are registered by ensureTextures with images built in code, not read from
     * resource files.
     */
    private static final ResourceLocation TEX_WHITE = new ResourceLocation("mythic_beasts", "dynamic/void_star_white");
    private static final ResourceLocation TEX_HALO = new ResourceLocation("mythic_beasts", "dynamic/void_star_halo");
    private static final ResourceLocation TEX_RING = new ResourceLocation("mythic_beasts", "dynamic/void_star_ring");
    private static final ResourceLocation TEX_CLOUD = new ResourceLocation("mythic_beasts", "dynamic/void_star_cloud");
    // 拖尾形状：横向两边淡、中段实，纵向明暗重复形成条纹
    private static final ResourceLocation TEX_TRAIL = new ResourceLocation("mythic_beasts", "dynamic/void_star_trail");
    /**
     * Set only after all five textures are registered and never reset, so the images are built
     * once per run.
     */
    private static boolean texturesReady = false;

    // 星体下落途中散开的云团
    private static final List<Cloud> CLOUDS = new ArrayList<>();

    /**
     * STARS holds descents that are still falling, matched by id on impact; FX holds one record
     * per impact until FX_TOTAL ticks have passed.
     */
    private static final List<CStar> STARS = new ArrayList<>();
    private static final List<Fx> FX = new ArrayList<>();

    /**
     * Spawns three layers of puffs at the star's position. k grows with star size, e.g. starScale
     * 1.6 gives k = 1.0 × (0.8 + 0.32) = 1.12. The only caller is onClientTick, after its level
     * null check.
     */
    private static void spawnClouds(Minecraft mc, double x, double y, double z, float starScale) {
        RandomSource r = mc.f_91073_.f_46441_;
        float k = CLOUD_SIZE * (0.8F + 0.2F * starScale); // 星越大云越大
        // 主环
        for (int i = 0; i < CLOUD_RING_PUFFS; i++) {
            // Puff i takes slot i of 28 equal slices of the circle plus up to 0.6 of a slice of
            // jitter, so the ring stays roughly even without looking regular.
            double a = Math.PI * 2 * (i + r.m_188500_() * 0.6) / CLOUD_RING_PUFFS;
            // Horizontal speed is 0.75 to 1.1 blocks per tick; the tick loop then damps it by
            // 0.975 each tick.
            double sp = 0.75 + r.m_188500_() * 0.35;
            CLOUDS.add(new Cloud(x, y + (r.m_188500_() - 0.5) * 4.0, z,
                    Math.cos(a) * sp, (r.m_188500_() - 0.5) * 0.02, Math.sin(a) * sp,
                    (9f + r.m_188501_() * 8f) * k, 150 + r.m_188503_(40), 0.85f + r.m_188501_() * 0.15f,
                    r.m_188501_() * 6.28f, (r.m_188501_() - 0.5f) * 0.02f));
        }
        // 次环（错相，更大更慢）
        for (int i = 0; i < CLOUD_RING2_PUFFS; i++) {
            // This ring is offset by 0.3 rad and jittered more, so its puffs fall between those of
            // the main ring.
            double a = Math.PI * 2 * (i + r.m_188500_() * 0.8) / CLOUD_RING2_PUFFS + 0.3;
            double sp = 0.38 + r.m_188500_() * 0.2;
            CLOUDS.add(new Cloud(x, y - 3.0 + (r.m_188500_() - 0.5) * 5.0, z,
                    Math.cos(a) * sp, (r.m_188500_() - 0.5) * 0.015, Math.sin(a) * sp,
                    (14f + r.m_188501_() * 10f) * k, 190 + r.m_188503_(50), 0.65f + r.m_188501_() * 0.25f,
                    r.m_188501_() * 6.28f, (r.m_188501_() - 0.5f) * 0.015f));
        }
        // 中心充盈层
        for (int i = 0; i < CLOUD_CENTER_PUFFS; i++) {
            // Center puffs pick a random direction and start within a 6-block cube around the
            // star, filling the gap inside the rings.
            double a = r.m_188500_() * Math.PI * 2;
            double sp = 0.05 + r.m_188500_() * 0.15;
            CLOUDS.add(new Cloud(x + (r.m_188500_() - 0.5) * 6.0, y + (r.m_188500_() - 0.5) * 6.0, z + (r.m_188500_() - 0.5) * 6.0,
                    Math.cos(a) * sp, (r.m_188500_() - 0.5) * 0.05, Math.sin(a) * sp,
                    (12f + r.m_188501_() * 9f) * k, 170 + r.m_188503_(50), 0.7f + r.m_188501_() * 0.3f,
                    r.m_188501_() * 6.28f, (r.m_188501_() - 0.5f) * 0.02f));
        }
    }

    private static double randomDouble(Minecraft mc) {
        return mc.f_91073_.f_46441_.m_188500_();
    }

    // ========================= 客户端逻辑 =========================

    /**
     * 服务端生成星体后在客户端登记一条下落记录。
     */
    public static void onSpawn(int id, double x, double y, double z, int level, int delay) {
        // The delay is clamped to at least 1 because progress divides by it. The tick loop also
        // drops a star on its own once age exceeds delay + 40, if no impact arrives first.
        STARS.add(new CStar(id, x, y, z, level, Math.max(1, delay)));
    }

    /**
     * 落地：移除该星体，客户端自行播放按星级缩放的落点特效与粒子。
     */
    public static void onImpact(int id, double x, double y, double z, int level, int explode) {
        Minecraft mc = Minecraft.m_91087_();
        // 保留拖尾用于消散动画
        List<Vec3> keptTrail = null;
        // The trail is copied before the record is discarded, because the Fx uses it for the
        // dissolve. An unknown id leaves keptTrail null, and the Fx then skips the trail. removeIf
        // drops every record that shares the id.
        for (CStar s : STARS) if (s.id == id) { keptTrail = new ArrayList<>(s.trail); break; }
        STARS.removeIf(s -> s.id == id);
        // The star record is removed even when there is no level; only the effects need one.
        if (mc.f_91073_ == null) return;
        // Half of each area size becomes the radius that scales the rings, dome, glow, scar, beam
        // and particle spreads below.
        float half1 = VoidStarManager.area1Size(level) / 2f;
        float half2 = VoidStarManager.area2Size(level) / 2f;
        FX.add(new Fx(x, y, z, half1, half2, level, explode, keptTrail));
        // 一次性瞬间爆炸粒子
        RandomSource r = mc.f_91073_.f_46441_;
        mc.f_91073_.m_7106_(ParticleTypes.f_123747_, x, y + 1.0, z, 0, 0, 0);
        mc.f_91073_.m_7106_(ParticleTypes.f_123812_, x, y + 1.0, z, 0, 0, 0);
        mc.f_91073_.m_7106_(ParticleTypes.f_235902_, x, y + 1.0, z, 0, 0, 0);
        mc.f_91073_.m_7106_(ParticleTypes.f_235902_, x, y + 2.5, z, 0, 0, 0);
        // 向外向上喷发
        for (int i = 0; i < 70; i++) {
            double a = randomDouble(mc) * Math.PI * 2;
            double rad = 1.0 + randomDouble(mc) * half1 * 1.6;
            mc.f_91073_.m_7106_(ParticleTypes.f_123809_,
                    x, y + 0.5 + randomDouble(mc) * 2.0, z,
                    Math.cos(a) * rad, 0.3 + randomDouble(mc) * 2.5, Math.sin(a) * rad);
        }
        // 两圈按面积半径四散
        for (int i = 0; i < 48; i++) {
            // These are 48 evenly spaced directions, with speeds proportional to each half size.
            // For example, half2 = 11 gives a speed of 1 for the outer circle.
            double a = Math.PI * 2 * i / 48;
            double c = Math.cos(a), s = Math.sin(a);
            double v1 = half1 / 11.0;
            double v2 = half2 / 11.0;
            mc.f_91073_.m_7106_(ParticleTypes.f_123810_, x, y + 0.25, z, c * v1, 0.01, s * v1);
            mc.f_91073_.m_7106_(ParticleTypes.f_123810_, x, y + 0.25, z, c * v2, 0.02, s * v2);
        }
        // 一圈缓慢扩散
        for (int i = 0; i < 36; i++) {
            double a = Math.PI * 2 * i / 36.0;
            // This circle moves at half2 / 25, more than twice as slowly as the outer circle
            // above.
            double v = half2 / 25.0;
            mc.f_91073_.m_7106_(ParticleTypes.f_123799_, x, y + 0.3, z,
                    Math.cos(a) * v, 0.0, Math.sin(a) * v);
        }
        // 向上冲起
        for (int i = 0; i < 90; i++) {
            double a = r.m_188500_() * Math.PI * 2;
            double sp = 0.2 + r.m_188500_() * 0.9;
            mc.f_91073_.m_7106_(ParticleTypes.f_123810_, x, y + 0.5, z,
                    Math.cos(a) * sp * 0.6, 0.3 + r.m_188500_() * 1.1, Math.sin(a) * sp * 0.6);
        }
        for (int i = 0; i < 40; i++) {
            mc.f_91073_.m_7106_(ParticleTypes.f_175830_, x, y + 0.5, z,
                    (r.m_188500_() - 0.5) * 1.6, r.m_188500_() * 1.2, (r.m_188500_() - 0.5) * 1.6);
        }
        for (int i = 0; i < 80; i++) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123760_, x, y + 0.8, z,
                    (r.m_188500_() - 0.5) * 3.0, (r.m_188500_() - 0.2) * 2.5, (r.m_188500_() - 0.5) * 3.0);
        }
        // 落点区域内的地表粒子
        for (int i = 0; i < 40; i++) {
            // Ground particles are scattered over a square of side 2 × half1 centered on the
            // impact.
            mc.f_91073_.m_7106_(ParticleTypes.f_123789_, x + (r.m_188500_() - 0.5) * half1 * 2, y + 0.3, z + (r.m_188500_() - 0.5) * half1 * 2,
                    0, 0.1 + r.m_188500_() * 0.3, 0);
        }
        for (int i = 0; i < 30; i++) {
            // This scatter uses a square of side half1, half the width of the one before.
            mc.f_91073_.m_7106_(ParticleTypes.f_123755_, x + (r.m_188500_() - 0.5) * half1, y + 0.2, z + (r.m_188500_() - 0.5) * half1,
                    (r.m_188500_() - 0.5) * 0.2, 0.05 + r.m_188500_() * 0.15, (r.m_188500_() - 0.5) * 0.2);
        }
        for (int i = 0; i < 40; i++) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123799_, x + (r.m_188500_() - 0.5) * half1 * 2, y + 0.2, z + (r.m_188500_() - 0.5) * half1 * 2,
                    0, 0.05 + r.m_188500_() * 0.2, 0);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires at both START and END; handling only END advances every age once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // With no level, every record is discarded, so no star or effect carries over into the
        // next world.
        if (mc.f_91073_ == null) {
            STARS.clear();
            FX.clear();
            CLOUDS.clear();
            return;
        }
        // While the game is paused, nothing ages, and stars, clouds and effects all freeze in
        // place.
        if (mc.m_91104_()) return;
        RandomSource r = mc.f_91073_.f_46441_;

        Iterator<CStar> it = STARS.iterator();
        while (it.hasNext()) {
            CStar s = it.next();
            // The previous position is saved before update so rendering can interpolate between
            // the last two ticks.
            s.px = s.x;
            s.py = s.y;
            s.pz = s.z;
            // The age is incremented first, so update computes the position for the new age.
            s.age++;
            s.update();
            // This is a fallback removal if no impact has arrived by 40 ticks after the expected
            // landing.
            if (s.age > s.delay + 40) {
                it.remove();
                continue;
            }
            // The newest point goes in at index 0, and the oldest is dropped once the cap is
            // exceeded.
            s.trail.add(0, new Vec3(s.x, s.y, s.z));
            if (s.trail.size() > TRAIL_MAX_POINTS) s.trail.remove(s.trail.size() - 1);
            float scale = BASE_SCALE + SCALE_PER_LEVEL * (s.level - 1);
            // 下落到指定高度时播放一次音效并生成云团
            if (!s.sounded && s.y <= MYSTIC_SOUND_Y) {
                s.sounded = true;
                mc.f_91073_.m_7785_(s.x, s.y, s.z, SoundEvents.f_276532_, SoundSource.HOSTILE, SOUND_VOLUME, 1.9F, false);
                mc.f_91073_.m_7785_(s.x, s.y, s.z, SoundEvents.f_11700_, SoundSource.HOSTILE, 7.0F, 1.7F, false);
                mc.f_91073_.m_7785_(s.x, s.y, s.z, SoundEvents.f_11887_, SoundSource.HOSTILE, 8.0F, 1.6F, false);
                spawnClouds(mc, s.x, s.y, s.z, scale);
            }
            // 绕星体的三连粒子
            for (int k = 0; k < 3; k++) {
                // The orbit turns 0.5 rad per tick, with three particles 120° apart; the vertical
                // bob uses 1.3 times that angle, so the loop tilts and wobbles.
                double a = s.age * 0.5 + k * (Math.PI * 2 / 3);
                double rad = scale * 1.4;
                mc.f_91073_.m_7106_(ParticleTypes.f_123810_,
                        s.x + Math.cos(a) * rad, s.y + Math.sin(a * 1.3) * rad * 0.6, s.z + Math.sin(a) * rad,
                        0, 0, 0);
            }
        }

        // 云团：匀速移动，水平速度逐渐衰减
        Iterator<Cloud> cit = CLOUDS.iterator();
        while (cit.hasNext()) {
            Cloud c = cit.next();
            // A cloud is removed on the tick its age reaches life. Only horizontal speed is
            // damped: after 100 ticks vx is about 0.975^100 ≈ 0.08 of its start, while vy stays
            // constant.
            c.age++;
            if (c.age >= c.life) {
                cit.remove();
                continue;
            }
            c.x += c.vx;
            c.y += c.vy;
            c.z += c.vz;
            c.vx *= 0.975;
            c.vz *= 0.975;
        }

        Iterator<Fx> fit = FX.iterator();
        while (fit.hasNext()) {
            Fx f = fit.next();
            // The age passes each value exactly once, so every case in the switch below plays its
            // sound a single time.
            f.age++;
            if (f.age >= FX_TOTAL) {
                fit.remove();
                continue;
            }
            // 按固定时刻播放回响声
            switch (f.age) {
                case 4 -> echo(mc, f, SoundEvents.f_11700_, 6.0f, 0.5f);
                case 9 -> echo(mc, f, SoundEvents.f_276532_, 6.0f, 0.7f);
                case 16 -> echo(mc, f, SoundEvents.f_144243_, 5.0f, 1.5f);
                case 21 -> echo(mc, f, SoundEvents.f_144243_, 5.0f, 1.9f);
                case 26 -> echo(mc, f, SoundEvents.f_144243_, 5.0f, 2.3f);
                case 32 -> echo(mc, f, SoundEvents.f_11738_, 4.0f, 0.8f);
                default -> {
                }
            }
            // 余烬阶段的地面粒子
            if (f.age <= AFTERGLOW_TICKS) {
                double h = f.radius1;
                for (int i = 0; i < 2; i++) {
                    mc.f_91073_.m_7106_(ParticleTypes.f_123789_, f.x + (r.m_188500_() - 0.5) * h * 2, f.y + 0.2,
                            f.z + (r.m_188500_() - 0.5) * h * 2, 0, 0.1 + r.m_188500_() * 0.25, 0);
                }
                if (f.age % 2 == 0) mc.f_91073_.m_7106_(ParticleTypes.f_123810_,
                        f.x + (r.m_188500_() - 0.5) * h * 2, f.y + 0.2, f.z + (r.m_188500_() - 0.5) * h * 2,
                        0, 0.04 + r.m_188500_() * 0.08, 0);
                if (f.age % 3 == 0) mc.f_91073_.m_7106_(ParticleTypes.f_175830_,
                        f.x + (r.m_188500_() - 0.5) * h * 2, f.y + 0.3 + r.m_188500_(),
                        f.z + (r.m_188500_() - 0.5) * h * 2,
                        (r.m_188500_() - 0.5) * 0.3, r.m_188500_() * 0.3, (r.m_188500_() - 0.5) * 0.3);
            }
        }
    }

    // ========================= 每帧渲染 =========================

    /**
     * 反向 smoothstep 淡出：t 从 0 到 1 时返回值从 1 平滑降到 0。
     */
    private static float smoothFade(float t) {
        // For example, t = 0.25 gives 0.84375 and t = 0.5 gives 0.5. The clamp makes any t outside
        // 0..1 return 1 or 0.
        t = Mth.m_14036_(t, 0f, 1f);
        return 1f - t * t * (3f - 2f * t);
    }

    private static void echo(Minecraft mc, Fx f, SoundEvent sound, float volume, float pitch) {
        // Sounds play one block above the impact point.
        mc.f_91073_.m_7785_(f.x, f.y + 1.0, f.z, sound, SoundSource.HOSTILE, volume, pitch, false);
    }

    private static void ensureTextures(Minecraft mc) {
        // Runs the first time onRenderLevel has something to draw; afterwards it returns at once.
        if (texturesReady) return;
        // 1. 纯白贴图
        NativeImage white = new NativeImage(2, 2, true);
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) white.m_84988_(x, y, 0xFFFFFFFF);
        }
        mc.m_91097_().m_118495_(TEX_WHITE, new DynamicTexture(white));
        // 2. 柔和光晕（径向平方衰减）
        int hs = 32;
        NativeImage halo = new NativeImage(hs, hs, true);
        for (int y = 0; y < hs; y++) {
            for (int x = 0; x < hs; x++) {
                // d is the pixel's distance from the image center divided by the half size, so it
                // reaches 1 at the inscribed circle. Alpha is (1 − d)², e.g. d = 0.5 gives 0.25,
                // an alpha byte of 63. RGB stays white so vertex colors tint it.
                float d = (float) Math.sqrt(sq(x + 0.5f - hs / 2f) + sq(y + 0.5f - hs / 2f)) / (hs / 2f);
                float a = Mth.m_14036_(1f - d, 0f, 1f);
                a *= a;
                halo.m_84988_(x, y, ((int) (a * 255f) << 24) | 0x00FFFFFF);
            }
        }
        DynamicTexture haloTex = new DynamicTexture(halo);
        haloTex.m_117960_(true, false);
        mc.m_91097_().m_118495_(TEX_HALO, haloTex);
        // 3. 冲击环（亮环 + 中心淡底光）
        int rs = 64;
        NativeImage ring = new NativeImage(rs, rs, true);
        for (int y = 0; y < rs; y++) {
            for (int x = 0; x < rs; x++) {
                float d = (float) Math.sqrt(sq(x + 0.5f - rs / 2f) + sq(y + 0.5f - rs / 2f)) / (rs / 2f);
                // Alpha peaks at d = 0.88 and falls linearly to zero at 0.76 and at 1.0, e.g. d =
                // 0.82 gives 0.5. Inside the peak, a floor of 0.1 × (1 − d) keeps the middle
                // faintly lit.
                float a = d > 1f ? 0f : Math.max(0f, 1f - Math.abs((d - 0.88f) / 0.12f));
                if (d < 0.88f) a = Math.max(a, 0.10f * (1f - d)); // 中心补一点底光
                ring.m_84988_(x, y, ((int) (Mth.m_14036_(a, 0f, 1f) * 255f) << 24) | 0x00FFFFFF);
            }
        }
        DynamicTexture ringTex = new DynamicTexture(ring);
        ringTex.m_117960_(true, false);
        mc.m_91097_().m_118495_(TEX_RING, ringTex);
        // 4. 蓬松云团（多个柔团叠加，底部略暗）
        int cs = 64;
        NativeImage cloud = new NativeImage(cs, cs, true);
        float[][] blobs = { // {cx, cy, 半径}
                {0.50f, 0.50f, 0.30f}, {0.30f, 0.55f, 0.20f}, {0.70f, 0.52f, 0.21f}, {0.42f, 0.34f, 0.17f},
                {0.60f, 0.68f, 0.18f}, {0.25f, 0.38f, 0.13f}, {0.76f, 0.36f, 0.14f}, {0.45f, 0.72f, 0.14f}};
        for (int y = 0; y < cs; y++) {
            for (int x = 0; x < cs; x++) {
                // u and w are pixel centers in 0..1. Each blob adds 1 − (d/radius)² inside its
                // radius. Alpha is 0.9 × density clamped, times a circular mask that is full
                // within 0.25 of the center and zero at 0.5.
                float u = (x + 0.5f) / cs, w = (y + 0.5f) / cs;
                float dens = 0f;
                for (float[] bl : blobs) {
                    float d = (float) Math.sqrt(sq(u - bl[0]) + sq(w - bl[1])) / bl[2];
                    dens += Math.max(0f, 1f - d * d);
                }
                float edge = Mth.m_14036_(1f - (float) Math.sqrt(sq(u - 0.5f) + sq(w - 0.5f)) * 2f, 0f, 1f);
                float a = Mth.m_14036_(dens * 0.9f, 0f, 1f) * Mth.m_14036_(edge * 2f, 0f, 1f);
                // Gray runs from 0.8 to 1.0 and is brighter toward w = 0; denser pixels are nudged
                // lighter. The same gray fills all three color channels.
                float shade = 0.80f + 0.20f * Mth.m_14036_(1f - w + dens * 0.1f, 0f, 1f);
                int c = (int) (shade * 255f);
                cloud.m_84988_(x, y, ((int) (a * 255f) << 24) | (c << 16) | (c << 8) | c);
            }
        }
        DynamicTexture cloudTex = new DynamicTexture(cloud);
        cloudTex.m_117960_(true, false);
        mc.m_91097_().m_118495_(TEX_CLOUD, cloudTex);
        // 5. 拖尾形状图（横向中段实两边淡；纵向 4 段明暗）
        int tw = 16, th = 64;
        NativeImage trail = new NativeImage(tw, th, true);
        for (int y = 0; y < th; y++) {
            for (int x = 0; x < tw; x++) {
                float u = (x + 0.5f) / tw; // 横向 0..1
                // edge is a triangle across the width, 1 at the middle and 0 at both sides, raised
                // to 1.3. band follows two cosine periods down the height and ranges from 0.1 to
                // 1.0.
                float edge = Mth.m_14036_(1f - Math.abs(u * 2f - 1f), 0f, 1f);
                edge = (float) Math.pow(edge, 1.3);                         // 两边淡、中段实
                float band = 0.55f + 0.45f * (float) Math.cos(((y + 0.5f) / th) * Math.PI * 4);
                trail.m_84988_(x, y, ((int) (Mth.m_14036_(edge * band, 0f, 1f) * 255f) << 24) | 0x00FFFFFF);
            }
        }
        DynamicTexture trailTex = new DynamicTexture(trail);
        trailTex.m_117960_(true, false);
        mc.m_91097_().m_118495_(TEX_TRAIL, trailTex);
        // The flag is set only after all five registrations are done.
        texturesReady = true;
    }

    private static float sq(float v) {
        return v * v;
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // Returning before ensureTextures when all lists are empty means textures are not built
        // until something needs drawing.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        if (STARS.isEmpty() && FX.isEmpty() && CLOUDS.isEmpty()) return;
        Minecraft mc = Minecraft.m_91087_();
        ensureTextures(mc);
        PoseStack pose = event.getPoseStack();
        // All geometry is expressed relative to this camera position, so every world coordinate
        // below has cam subtracted.
        Vec3 cam = event.getCamera().m_90583_();
        Vector3f left = event.getCamera().m_252775_(), up = event.getCamera().m_253028_();
        float partial = event.getPartialTick();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

        // Textures marked in these names are paired with render types here; the same types are
        // flushed at the end of each section.
        RenderType solidType = RenderType.m_234338_(TEX_WHITE);
        RenderType haloType = GoldenRelicRenderTypes.shell(TEX_HALO);
        RenderType ringType = GoldenRelicRenderTypes.shell(TEX_RING);
        RenderType trailType = GoldenRelicRenderTypes.shell(TEX_TRAIL);
        RenderType barType = GoldenRelicRenderTypes.shell(TEX_WHITE);    // 落点标记 / 冲击球
        RenderType bodyType = RenderType.m_234338_(TEX_TRAIL);           // 拖尾主体
        RenderType scarType = RenderType.m_234338_(TEX_HALO);
        RenderType cloudType = RenderType.m_234338_(TEX_CLOUD);
        // The matrix is captured before any push, so it maps camera-relative world coordinates;
        // clouds, markers and trails all use it.
        Matrix4f viewM = pose.m_85850_().m_252922_();

        // ===== 云团 =====
        if (!CLOUDS.isEmpty()) {
            VertexConsumer cc = buffers.m_6299_(cloudType);
            for (Cloud c : CLOUDS) {
                // Clouds keep no previous position, so the position is extrapolated by velocity ×
                // partial instead of interpolated.
                float life = (c.age + partial) / c.life;
                // 插值位置
                double cx = c.x + c.vx * partial;
                double cy = c.y + c.vy * partial;
                double cz = c.z + c.vz * partial;
                // For example, life 0.5 gives grow ≈ 1.24, fadeIn 1 and fadeOut 0.5, so alpha is
                // 0.375. fadeIn reaches full at one eighth of life.
                float grow = 0.6f + 0.9f * (float) Math.sqrt(life); // 随寿命变大
                float fadeIn = Mth.m_14036_(life * 8f, 0f, 1f);
                float fadeOut = 1f - life * life * (3f - 2f * life);
                float alpha = 0.75f * fadeIn * fadeOut;
                if (alpha < 0.01f) continue;
                float tint = 0.78f + 0.22f * c.shade;
                billboardRot(cc, viewM, left, up, c.size * 0.5f * grow, c.rot + c.rotSpeed * (c.age + partial),
                        (float) (cx - cam.f_82479_), (float) (cy - cam.f_82480_), (float) (cz - cam.f_82481_),
                        tint * 0.95f, tint * 0.92f, tint, alpha);
            }
            // The cloud batch is ended here, before any star geometry is written.
            buffers.m_109912_(cloudType);
        }

        // ===== 下落中的星体（落点标记 + 拖尾 + 星体） =====
        for (CStar s : STARS) {
            // Interpolates between the previous and current tick positions.
            double ix = Mth.m_14139_(partial, s.px, s.x), iy = Mth.m_14139_(partial, s.py, s.y), iz = Mth.m_14139_(partial, s.pz, s.z);
            // Stars farther than 400 blocks are skipped; squared distances are compared, so no
            // square root is needed.
            if (((ix - cam.f_82479_) * (ix - cam.f_82479_) + (iy - cam.f_82480_) * (iy - cam.f_82480_) + (iz - cam.f_82481_) * (iz - cam.f_82481_)) > 400 * 400)
                continue;
            float scale = BASE_SCALE + SCALE_PER_LEVEL * (s.level - 1);
            float time = s.age + partial;
            // 落点标记：随下落进度变亮、闪烁加快
            float p = (float) s.progress(partial);
            // Brightness rises from 0.3 to 1 with progress, and the blink speed rises from 0.5 to
            // 2 rad per tick. For example, at p = 0 alpha swings between 0.225 and 0.3; at p = 1
            // it swings between 0.75 and 1.0.
            float a = (0.30f + 0.70f * p) * (0.75f + 0.25f * Mth.m_14031_(time * (0.5f + 1.5f * p)));
            // The marker sits 0.05 above the target y, so it does not share a plane with the
            // ground.
            float cx = (float) (s.tx - cam.f_82479_), cy = (float) (s.ty + 0.05 - cam.f_82480_), cz = (float) (s.tz - cam.f_82481_);
            VertexConsumer bc = buffers.m_6299_(barType);
            // 地面十字 + 中心亮点
            flatBar(bc, viewM, cx, cy, cz, 0.5f, 0.06f, 0.85f, 0.45f, 1.0f, a);
            flatBar(bc, viewM, cx, cy, cz, 0.06f, 0.5f, 0.85f, 0.45f, 1.0f, a);
            flatBar(bc, viewM, cx, cy + 0.01f, cz, 0.10f, 0.10f, 1.0f, 0.90f, 1.0f, Math.min(1.0f, a * 1.3f));
            // 拖尾从插值后的星核位置起算，消除尾巴与星核的间隙
            List<Vec3> pts = new ArrayList<>();
            pts.add(new Vec3(ix, iy, iz));
            for (int i = 1; i < s.trail.size(); i++) pts.add(s.trail.get(i));
            drawTrail(buffers, bodyType, trailType, viewM, pts, cam, TRAIL_WIDTH * scale, time, 0f, null);
            // 星体
            drawStar(pose, buffers, haloType, solidType, left, up, ix - cam.f_82479_, iy - cam.f_82480_, iz - cam.f_82481_, scale, time, 1f);
        }
        // Ends each batch the star section wrote to before the impact effects begin.
        buffers.m_109912_(bodyType);
        buffers.m_109912_(trailType);
        buffers.m_109912_(barType);
        buffers.m_109912_(haloType);
        buffers.m_109912_(solidType);

        // ===== 落点特效 =====
        for (Fx f : FX) {
            float age = f.age + partial;
            // The ease-out curve 1 − (1 − t)² makes rings and domes expand fast and then slow,
            // e.g. t = 0.5 gives 0.75. Their alpha follows smoothFade over the same t.
            float tr = Mth.m_14036_(age / RING_LIFE, 0f, 1f), easedR = 1f - (1f - tr) * (1f - tr), fadeR = smoothFade(tr);
            float td = Mth.m_14036_(age / DOME_LIFE, 0f, 1f), easedD = 1f - (1f - td) * (1f - td), fadeD = smoothFade(td);
            // Pushes a translation to the impact point, so ground, ring, dome and beam shapes
            // below are built around a local origin; the matching pop follows the beam.
            pose.m_85836_();
            pose.m_85837_(f.x - cam.f_82479_, f.y - cam.f_82480_, f.z - cam.f_82481_);
            Matrix4f m = pose.m_85850_().m_252922_();
            // 有爆炸时地面效果贴到坑底并按爆炸尺寸缩放
            float groundY = 0f;
            float groundK = 1f;
            // For an explosion, ground layers sink to the crater depth and are rescaled. For
            // example, explodeSize 10 with radius1 5 gives groundK 0.38 × 10 / 2 / 5 = 0.38.
            // Math.max keeps a radius below 1 from inflating the scale.
            if (f.explode > 0) {
                groundY = -VoidStarManager.craterDepth(f.explode);
                groundK = 0.38f * VoidStarManager.explodeSize(f.explode) / 2f / Math.max(1f, f.radius1);
            }
            // 地面焦痕
            float scar = smoothFade(Mth.m_14036_(age / SCAR_TICKS, 0f, 1f));
            float grow = Mth.m_14036_(age / 10f, 0f, 1f); // 快速展开
            if (scar > 0.01f) {
                VertexConsumer sc = buffers.m_6299_(scarType);
                // The scar is tinted nearly black and sits 0.04 above the ground level chosen
                // above.
                flatQuad(sc, m, f.radius1 * 1.25f * grow * groundK, groundY + 0.04f, 0.03f, 0f, 0.07f, 0.8f * scar);
            }
            // 地面光晕（脉动）
            float glowFade = smoothFade(Mth.m_14036_(age / GLOW_LIFE, 0f, 1f));
            if (glowFade > 0.01f) {
                VertexConsumer gc = buffers.m_6299_(haloType);
                // beat swings between 0.5 and 1.0, with a period of about 21 ticks (2π / 0.3).
                float beat = 0.75f + 0.25f * Mth.m_14031_(age * 0.3f);
                flatQuad(gc, m, f.radius1 * 0.95f * grow * groundK, groundY + 0.05f, 0.55f, 0.1f, 1.0f, 0.7f * glowFade * beat);
            }
            // 地面冲击环：双圈扩散
            VertexConsumer rc = buffers.m_6299_(ringType);
            // The rings use fixed heights of 0.07 and 0.09 and ignore groundY and groundK. The
            // inner ring's factor is capped at 1, so it reaches radius1 before the outer ring
            // finishes.
            flatQuad(rc, m, f.radius2 * easedR, 0.07f, 0.65f, 0.3f, 1.0f, fadeR * 0.85f);
            flatQuad(rc, m, f.radius1 * Mth.m_14036_(easedR * 1.15f, 0f, 1f), 0.09f, 1.0f, 0.9f, 1.0f, fadeR);
            // 延迟出现的外环
            float t2 = Mth.m_14036_((age - 14f) / RING_LIFE, 0f, 1f);
            if (t2 > 0f && t2 < 1f) {
                float e2 = 1f - (1f - t2) * (1f - t2);
                flatQuad(rc, m, f.radius2 * 1.25f * e2, 0.08f, 0.5f, 0.15f, 1.0f, smoothFade(t2) * 0.7f);
            }
            // 冲击球：落地时球形爆开散去
            if (td < 1f) {
                VertexConsumer dc = buffers.m_6299_(barType);
                sphere(dc, m, f.radius2 * 0.9f * easedD, 0.55f, 0.15f, 1.0f, 0.30f * fadeD);
                sphere(dc, m, f.radius1 * 0.8f * Mth.m_14036_(easedD * 1.2f, 0f, 1f), 0.9f, 0.75f, 1f, 0.40f * fadeD * fadeD);
            }
            // 光柱：带脉动，逐渐降低变细
            float tb = Mth.m_14036_(age / BEAM_TICKS, 0f, 1f);
            float lower = tb * tb * (3f - 2f * tb);
            float beamH = BEAM_HEIGHT * (1f - lower);
            float beam = (float) Math.pow(1f - tb, 0.8);
            if (beamH > 0.5f && beam > 0.01f) {
                VertexConsumer hc = buffers.m_6299_(haloType);
                float pulseB = 0.88f + 0.12f * Mth.m_14031_(age * 0.8f);
                // The width is at least 1.5 or 0.6 × radius1, narrowing to 45% as lower approaches
                // 1, and the pulse scales it between 0.76 and 1.0.
                float w = Math.max(1.5f, f.radius1 * 0.6f) * (0.45f + 0.55f * (1f - lower)) * pulseB;
                // vertical takes beamH as a half-height, so each quad spans from beamH below to
                // beamH above the impact point. Paired X and Z planes keep the beam visible from
                // every side; the inner pair is 0.28 times as wide and brighter.
                vertical(hc, m, w, beamH, true, 0.7f, 0.35f, 1.0f, beam * 0.85f);
                vertical(hc, m, w, beamH, false, 0.7f, 0.35f, 1.0f, beam * 0.85f);
                vertical(hc, m, w * 0.28f, beamH, true, 1.0f, 0.95f, 1.0f, beam);
                vertical(hc, m, w * 0.28f, beamH, false, 1.0f, 0.95f, 1.0f, beam);
            }
            // Pops back to the camera-relative pose, because the trail and star below are placed
            // in world space.
            pose.m_85849_();
            // 拖尾/星体在世界空间绘制
            float scaleF = BASE_SCALE + SCALE_PER_LEVEL * (f.level - 1);
            // The dissolving trail and star are centered 0.8 × scale above the impact point.
            Vec3 anchor = new Vec3(f.x, f.y + 0.8f * scaleF, f.z); // 星核中心
            // 整根拖尾向星核收缩并淡出
            float k = Mth.m_14036_((f.age + partial) / TRAIL_DEATH_TICKS, 0f, 1f);
            if (f.trail != null && k < 1f) {
                List<Vec3> pts = new ArrayList<>();
                pts.add(anchor);
                for (int i = 1; i < f.trail.size(); i++) pts.add(f.trail.get(i));
                float contract = k * k * (3f - 2f * k);
                drawTrail(buffers, bodyType, trailType, viewM, pts, cam, TRAIL_WIDTH * scaleF, 200f + f.age + partial, contract, anchor);
            }
            // 星体缩小并加速旋转后消失
            float shrink = Mth.m_14036_((f.age + partial) / STAR_SHRINK_TICKS, 0f, 1f);
            if (shrink < 1f) {
                float starScale = scaleF * (float) Math.pow(1f - shrink, 1.5);
                drawStar(pose, buffers, haloType, solidType, left, up,
                        anchor.f_82479_ - cam.f_82479_, anchor.f_82480_ - cam.f_82480_, anchor.f_82481_ - cam.f_82481_, starScale, 60f + f.age + partial,
                        1f + 6f * shrink); // 消散时旋转加快
            }
        }
        // Flushes every render type either section may have written to this frame.
        buffers.m_109912_(scarType); buffers.m_109912_(cloudType);
        buffers.m_109912_(bodyType); buffers.m_109912_(trailType); buffers.m_109912_(ringType);
        buffers.m_109912_(barType); buffers.m_109912_(haloType); buffers.m_109912_(solidType);
    }

    /**
     * 星体：外光晕 → 旋转星芒 → 中心核。
     */
    private static void drawStar(PoseStack pose, MultiBufferSource.BufferSource buffers, RenderType haloType, RenderType solidType,
                                 Vector3f left, Vector3f up, double rx, double ry, double rz, float scale, float time, float spinMul) {
        // Star sizes below 0.01 produce no geometry, so the record simply stops drawing.
        if (scale < 0.01f) return;
        // pulse ranges from 0.6 to 1.0 and is applied to the outer two halos; the core halo keeps
        // a fixed size.
        float pulse = 0.8f + 0.2f * Mth.m_14031_(time * 0.45f); // 呼吸脉动
        pose.m_85836_();
        pose.m_85837_(rx, ry, rz);
        Matrix4f m = pose.m_85850_().m_252922_();
        // 面向镜头的三层光晕
        VertexConsumer vc = buffers.m_6299_(haloType);
        billboard(vc, m, left, up, 5.5f * scale * pulse, 0.5f, 0.15f, 1.0f, 0.55f); // 外圈紫雾
        billboard(vc, m, left, up, 2.6f * scale * pulse, 0.85f, 0.60f, 1.0f, 0.75f); // 中圈浅紫
        billboard(vc, m, left, up, 1.1f * scale, 1.0f, 0.95f, 1.0f, 0.95f);       // 核心（近白）
        // 星芒：三个正交平面上的四角星
        pose.m_85836_();
        // The Y and Z spins scale with spinMul. The X tilt wobbles between 8° and 32°
        // independently of spinMul.
        pose.m_252781_(Axis.f_252436_.m_252977_(time * 11.0f * spinMul));
        pose.m_252781_(Axis.f_252529_.m_252977_(20.0f + 12.0f * Mth.m_14031_(time * 0.09f)));
        pose.m_252781_(Axis.f_252403_.m_252977_(time * 5.0f * spinMul)); // 三轴不同速 → 翻滚
        Matrix4f m1 = pose.m_85850_().m_252922_();
        VertexConsumer vc1 = buffers.m_6299_(solidType);
        // The waist radius is 17% of the tip length, which gives narrow, pointed arms.
        float tip = 1.35f * scale, inner = tip * 0.17f; // 窄腰 → 尖角
        starPlane(vc1, m1, 0, tip, inner);
        starPlane(vc1, m1, 1, tip, inner);
        // 第三个平面的尖角稍短
        starPlane(vc1, m1, 2, tip * 0.8f, inner);
        core(vc1, m1, 0.30f * scale);
        // Two pops match the two pushes: the spin and then the translation.
        pose.m_85849_();
        pose.m_85849_();
    }

    /**
     * 拖尾渲染：主体层 + 宽发光层 + 窄亮核。
     */
    private static void drawTrail(MultiBufferSource.BufferSource buffers, RenderType bodyType, RenderType glowType, Matrix4f m,
                                  List<Vec3> pts, Vec3 cam, float width, float time, float contract, Vec3 anchor) {
        // Three passes are drawn over the same points: the main body, a wider, softer glow, and a
        // narrow bright core without wobble.
        VertexConsumer body = buffers.m_6299_(bodyType);
        // 主体：头→体→尾渐变
        trail(body, m, pts, cam, width * 0.9f, time, TRAIL_HEAD, TRAIL_BODY, TRAIL_TAIL, 0.95f, 0.8f, true, contract, anchor);
        VertexConsumer glow = buffers.m_6299_(glowType);
        // 更宽的发光层 + 窄亮核
        trail(glow, m, pts, cam, width * 1.25f, time, TRAIL_HEAD, TRAIL_BODY, TRAIL_BODY, 0.55f, 1.8f, true, contract, anchor);
        trail(glow, m, pts, cam, width * 0.28f, time, new float[]{1f, 0.95f, 1f}, new float[]{0.85f, 0.6f, 1f}, TRAIL_BODY, 1f, 1.4f, false, contract, anchor);
    }

    /**
     * 写入单个满亮度顶点。
     */
    private static void v(VertexConsumer vc, Matrix4f m, float x, float y, float z, float u, float w, float r, float g, float b, float a) {
        // Every shape writes its vertices through this method, so all share the same LIGHT value
        // and fixed overlay.
        vc.m_252986_(m, x, y, z).m_85950_(r, g, b, a).m_7421_(u, w).m_86008_(OverlayTexture.f_118083_).m_85969_(LIGHT).m_5601_(0f, 1f, 0f).m_5752_();
    }

    private static void billboard(VertexConsumer vc, Matrix4f m, Vector3f left, Vector3f up, float size, float r, float g, float b, float a) {
        // The corners are ±left ±up scaled by size, so size is half the side length, and the quad
        // always faces the camera.
        float lx = left.x() * size, ly = left.y() * size, lz = left.z() * size;
        float ux = up.x() * size, uy = up.y() * size, uz = up.z() * size;
        v(vc, m, -lx - ux, -ly - uy, -lz - uz, 0f, 0f, r, g, b, a);
        v(vc, m, lx - ux, ly - uy, lz - uz, 1f, 0f, r, g, b, a);
        v(vc, m, lx + ux, ly + uy, lz + uz, 1f, 1f, r, g, b, a);
        v(vc, m, -lx + ux, -ly + uy, -lz + uz, 0f, 1f, r, g, b, a);
    }

    /**
     * 绕视线轴旋转的 billboard，用于云团自转。
     */
    private static void billboardRot(VertexConsumer vc, Matrix4f m, Vector3f left, Vector3f up, float half, float angle,
                                     float cx, float cy, float cz, float r, float g, float b, float a) {
        // Rotates the left/up basis by angle within the camera plane; half is half the side
        // length.
        float cs = Mth.m_14089_(angle) * half, sn = Mth.m_14031_(angle) * half;
        float lx = left.x() * cs + up.x() * sn, ly = left.y() * cs + up.y() * sn, lz = left.z() * cs + up.z() * sn;
        float ux = -left.x() * sn + up.x() * cs, uy = -left.y() * sn + up.y() * cs, uz = -left.z() * sn + up.z() * cs;
        v(vc, m, cx - lx - ux, cy - ly - uy, cz - lz - uz, 0f, 0f, r, g, b, a);
        v(vc, m, cx + lx - ux, cy + ly - uy, cz + lz - uz, 1f, 0f, r, g, b, a);
        v(vc, m, cx + lx + ux, cy + ly + uy, cz + lz + uz, 1f, 1f, r, g, b, a);
        v(vc, m, cx - lx + ux, cy - ly + uy, cz - lz + uz, 0f, 1f, r, g, b, a);
    }

    /**
     * 冲击球：经纬网格球体，底部压平防止穿地，两极透明度减弱。
     */
    private static void sphere(VertexConsumer vc, Matrix4f m, float radius, float r, float g, float b, float a) {
        // Ten latitude bands times 20 longitude steps give 200 quads. Alpha is 0.35 of a at the
        // poles and the full a at the equator.
        if (radius < 0.05f || a < 0.01f) return;
        int rows = 10, cols = 20;
        for (int i = 0; i < rows; i++) {
            double lat0 = Math.PI * ((double) i / rows - 0.5), lat1 = Math.PI * ((double) (i + 1) / rows - 0.5);
            float a0 = a * (0.35f + 0.65f * (float) Math.cos(lat0)), a1 = a * (0.35f + 0.65f * (float) Math.cos(lat1));
            for (int j = 0; j < cols; j++) {
                double lon0 = Math.PI * 2 * j / cols, lon1 = Math.PI * 2 * (j + 1) / cols;
                sv(vc, m, radius, lat0, lon0, r, g, b, a0);
                sv(vc, m, radius, lat1, lon0, r, g, b, a1);
                sv(vc, m, radius, lat1, lon1, r, g, b, a1);
                sv(vc, m, radius, lat0, lon1, r, g, b, a0);
            }
        }
    }

    private static void sv(VertexConsumer vc, Matrix4f m, float radius, double lat, double lon, float r, float g, float b, float a) {
        float x = (float) (radius * Math.cos(lat) * Math.cos(lon)), y = (float) (radius * Math.sin(lat)), z = (float) (radius * Math.cos(lat) * Math.sin(lon));
        // Clamping y at −0.05 flattens the lower half of the sphere onto the ground plane.
        v(vc, m, x, Math.max(y, -0.05f), z, 0.5f, 0.5f, r, g, b, a);
    }

    /**
     * 水平矩形条（XZ 平面）。
     */
    private static void flatBar(VertexConsumer vc, Matrix4f m, float cx, float cy, float cz, float hx, float hz, float r, float g, float b, float a) {
        // All four vertices use UV 0.5, so the bar samples a single texel and takes its color from
        // the vertex color.
        v(vc, m, cx - hx, cy, cz - hz, 0.5f, 0.5f, r, g, b, a);
        v(vc, m, cx + hx, cy, cz - hz, 0.5f, 0.5f, r, g, b, a);
        v(vc, m, cx + hx, cy, cz + hz, 0.5f, 0.5f, r, g, b, a);
        v(vc, m, cx - hx, cy, cz + hz, 0.5f, 0.5f, r, g, b, a);
    }

    /**
     * 拖尾带：头宽尾窄、纹理沿路流动、颜色按头/体/尾渐变；contract 0..1 时整条向 anchor 收缩并淡出。
     */
    private static void trail(VertexConsumer vc, Matrix4f m, List<Vec3> world, Vec3 cam, float width, float time,
                              float[] head, float[] body, float[] tail, float alpha, float alphaPow, boolean wobble,
                              float contract, Vec3 anchor) {
        // 转到相机相对坐标，累计路长，超出（收缩后的）最大长度即截断
        int n = 0;
        // pt holds the camera-relative points and dist holds the path length up to each point.
        // Only the first n entries are filled.
        Vec3[] pt = new Vec3[world.size()];
        float[] dist = new float[world.size()];
        float total = 0f;
        for (int i = 0; i < world.size(); i++) {
            Vec3 w = world.get(i);
            if (contract > 0f && anchor != null) {
                // 向星核等比缩放
                w = anchor.m_82549_(w.m_82546_(anchor).m_82490_(1.0 - contract));
            }
            pt[i] = new Vec3(w.f_82479_ - cam.f_82479_, w.f_82480_ - cam.f_82480_, w.f_82481_ - cam.f_82481_);
            if (i > 0) total += (float) pt[i].m_82554_(pt[i - 1]);
            dist[i] = total;
            n = i + 1;
            // The point that crosses the limit is kept. For example, contract 0.5 allows 45 blocks
            // of path.
            if (total > TRAIL_LENGTH * (1f - contract)) break;
        }
        // Fewer than two points cannot form a segment, so nothing is drawn.
        if (n < 2) return;
        // The floor avoids a division by zero when contract is 1.
        float fullLen = Math.max(0.001f, TRAIL_LENGTH * (1f - contract));
        Vec3[] left = new Vec3[n], right = new Vec3[n];
        float[] col = new float[n];
        for (int i = 0; i < n; i++) {
            Vec3 prev = pt[Math.max(i - 1, 0)], next = pt[Math.min(i + 1, n - 1)];
            // The side vector is the cross product of the local direction and the camera-relative
            // point, so it is perpendicular to both the trail and the view ray, and the ribbon
            // faces the camera. The end points use one-sided differences through the clamped
            // indices. A degenerate cross product falls back to straight up.
            Vec3 dir = prev.m_82546_(next);
            Vec3 side = dir.m_82537_(pt[i]);
            double len = side.m_82553_();
            side = len < 1e-6 ? new Vec3(0, 1, 0) : side.m_82490_(1.0 / len);
            float f = Mth.m_14036_(dist[i] / fullLen, 0f, 1f);
            // For example, f = 0.5 with no contraction gives width × 0.5^0.6 ≈ 0.66 × width. The
            // width reaches 0 at f = 1, and full contraction leaves 30%.
            float w = width * (1f - contract * 0.7f) * (float) Math.pow(1f - f, 0.6); // 头宽尾窄 + 收缩变细
            // The wobble is a ±18% width ripple that travels along the path as time advances.
            if (wobble) w *= 1f + 0.18f * Mth.m_14031_(dist[i] * 0.6f - time * 0.9f);
            left[i] = pt[i].m_82549_(side.m_82490_(w));
            right[i] = pt[i].m_82546_(side.m_82490_(w));
            col[i] = f;
        }
        // 逐段 quad；收缩时整条渐淡
        float fade = 1f - contract * contract;
        for (int i = 0; i < n - 1; i++) {
            float f0 = col[i], f1 = col[i + 1];
            // For example, with alphaPow 1.8, a point at f = 0.5 keeps about 0.29 of the base
            // alpha.
            float a0 = alpha * fade * (float) Math.pow(1f - f0, alphaPow);
            float a1 = alpha * fade * (float) Math.pow(1f - f1, alphaPow);
            // The V coordinate repeats the texture every 7 blocks of path and scrolls 0.06 per
            // unit of time.
            float v0 = dist[i] / 7f - time * 0.06f, v1 = dist[i + 1] / 7f - time * 0.06f; // 纹理沿带流动
            float[] c0 = gradient(f0, head, body, tail), c1 = gradient(f1, head, body, tail);
            v(vc, m, (float) left[i].f_82479_, (float) left[i].f_82480_, (float) left[i].f_82481_, 0f, v0, c0[0], c0[1], c0[2], a0);
            v(vc, m, (float) right[i].f_82479_, (float) right[i].f_82480_, (float) right[i].f_82481_, 1f, v0, c0[0], c0[1], c0[2], a0);
            v(vc, m, (float) right[i + 1].f_82479_, (float) right[i + 1].f_82480_, (float) right[i + 1].f_82481_, 1f, v1, c1[0], c1[1], c1[2], a1);
            v(vc, m, (float) left[i + 1].f_82479_, (float) left[i + 1].f_82480_, (float) left[i + 1].f_82481_, 0f, v1, c1[0], c1[1], c1[2], a1);
        }
    }

    /**
     * Blends head to body over the first 40% of the length and body to tail over the remaining
     * 60%. For example, f = 0.2 uses a blend factor of 0.5 between head and body.
     */
    private static float[] gradient(float f, float[] head, float[] body, float[] tail) {
        float[] c = new float[3];
        for (int i = 0; i < 3; i++) {
            if (f < 0.4f) c[i] = Mth.m_14179_(f / 0.4f, head[i], body[i]);
            else c[i] = Mth.m_14179_((f - 0.4f) / 0.6f, body[i], tail[i]);
        }
        return c;
    }

    /**
     * 地面平铺四边形（XZ 平面，y 偏移）。
     */
    private static void flatQuad(VertexConsumer vc, Matrix4f m, float radius, float y, float r, float g, float b, float a) {
        // The quad is centered on m's origin, with radius as half the side, and UVs 0 to 1 stretch
        // the whole texture across it. Shapes that are too small or too faint are skipped.
        if (radius < 0.05f || a < 0.01f) return;
        v(vc, m, -radius, y, -radius, 0f, 0f, r, g, b, a);
        v(vc, m, radius, y, -radius, 1f, 0f, r, g, b, a);
        v(vc, m, radius, y, radius, 1f, 1f, r, g, b, a);
        v(vc, m, -radius, y, radius, 0f, 1f, r, g, b, a);
    }

    /**
     * 竖直四边形：沿 X 或 Z 轴展开（光柱用）。
     */
    private static void vertical(VertexConsumer vc, Matrix4f m, float halfWidth, float halfHeight, boolean alongX, float r, float g, float b, float a) {
        // Only one horizontal axis gets the width, so the quad is a vertical plane through the
        // origin along X or along Z.
        float ax = alongX ? halfWidth : 0f, az = alongX ? 0f : halfWidth;
        v(vc, m, -ax, -halfHeight, -az, 0f, 0f, r, g, b, a);
        v(vc, m, ax, -halfHeight, az, 1f, 0f, r, g, b, a);
        v(vc, m, ax, halfHeight, az, 1f, 1f, r, g, b, a);
        v(vc, m, -ax, halfHeight, -az, 0f, 1f, r, g, b, a);
    }

    /**
     * 星芒的一个平面（四角星）：中心、两侧腰点（±45°）与尖角组成每个角。
     */
    private static void starPlane(VertexConsumer vc, Matrix4f m, int plane, float tip, float inner) {
        // The waist points lie at ±45° from each tip at inner × √2. Each arm is one quad (center,
        // waist, tip, waist), fading from a white center to a translucent purple tip.
        float innerR = inner * 1.4142f;
        for (int k = 0; k < 4; k++) {
            double tipAng = k * Math.PI / 2; // 4 角：0 / 90 / 180 / 270
            double a1 = tipAng - Math.PI / 4, a2 = tipAng + Math.PI / 4;
            float[] c = {0, 0};
            float[] i1 = {(float) Math.cos(a1) * innerR, (float) Math.sin(a1) * innerR};
            float[] t = {(float) Math.cos(tipAng) * tip, (float) Math.sin(tipAng) * tip};
            float[] i2 = {(float) Math.cos(a2) * innerR, (float) Math.sin(a2) * innerR};
            pv(vc, m, plane, c, 1f, 0.95f, 1f, 1f);
            pv(vc, m, plane, i1, 0.75f, 0.45f, 1f, 0.85f);
            pv(vc, m, plane, t, 0.4f, 0.1f, 0.85f, 0.5f);
            pv(vc, m, plane, i2, 0.75f, 0.45f, 1f, 0.85f);
        }
    }

    private static void pv(VertexConsumer vc, Matrix4f m, int plane, float[] p, float r, float g, float b, float a) {
        float x, y, z;
        // Plane 0 lies in XY, plane 1 in XZ, and any other value in YZ.
        if (plane == 0) {
            x = p[0];
            y = p[1];
            z = 0;
        } else if (plane == 1) {
            x = p[0];
            y = 0;
            z = p[1];
        } else {
            x = 0;
            y = p[0];
            z = p[1];
        }
        v(vc, m, x, y, z, 0.5f, 0.5f, r, g, b, a);
    }

    /**
     * 星核：紫黑色八面体。
     */
    private static void core(VertexConsumer vc, Matrix4f m, float s) {
        // Six vertices on the axes at ±s form eight triangular faces. Each face is written as four
        // vertices with the third repeated, matching the four-vertex groups every other shape
        // writes.
        float[][] p = {{s, 0, 0}, {-s, 0, 0}, {0, s, 0}, {0, -s, 0}, {0, 0, s}, {0, 0, -s}};
        int[][] faces = {{0, 2, 4}, {2, 1, 4}, {1, 3, 4}, {3, 0, 4}, {2, 0, 5}, {1, 2, 5}, {3, 1, 5}, {0, 3, 5}};
        for (int[] f : faces) {
            for (int idx : new int[]{f[0], f[1], f[2], f[2]}) {
                // Every face uses the same dark purple at 0.97 alpha.
                v(vc, m, p[idx][0], p[idx][1], p[idx][2], 0.5f, 0.5f, 0.04f, 0f, 0.09f, 0.97f);
            }
        }
    }

    /**
     * One puff: position and velocity advanced by the tick loop; size, rotation, shade and life
     * fixed at spawn.
     */
    private static class Cloud {
        final double x0, y0, z0;
        double x, y, z;
        double vx, vy, vz;
        final float size, rot, rotSpeed, shade;
        final int life;
        int age = 0;

        Cloud(double x, double y, double z, double vx, double vy, double vz, float size, int life, float shade, float rot, float rotSpeed) {
            this.x0 = x;
            this.y0 = y;
            this.z0 = z;
            this.x = x;
            this.y = y;
            this.z = z;
            this.vx = vx;
            this.vy = vy;
            this.vz = vz;
            this.size = size;
            this.life = life;
            this.shade = shade;
            this.rot = rot;
            this.rotSpeed = rotSpeed;
        }
    }

    /**
     * A descent whose position is never sent; update derives it from the target, age and delay.
     * px, py and pz keep the previous tick for interpolation.
     */
    private static class CStar {
        final int id, level, delay;
        final double tx, ty, tz;
        int age = 0;
        boolean sounded = false;
        final List<Vec3> trail = new ArrayList<>();
        double x, y, z;     // 当前 / 上一刻位置（客户端推算）
        double px, py, pz;

        CStar(int id, double tx, double ty, double tz, int level, int delay) {
            this.id = id;
            this.tx = tx;
            this.ty = ty;
            this.tz = tz;
            this.level = level;
            this.delay = delay;
            // Computing the position at age 0 and copying it to the previous fields keeps the
            // first frame from interpolating from the origin. The trail is seeded with that same
            // point.
            update();
            px = x;
            py = y;
            pz = z;
            trail.add(new Vec3(x, y, z));
        }

        /**
         * 下落进度 0→1。
         */
        double progress(float partial) {
            // Clamped, so ages past the delay keep the star resting exactly on its target.
            return Mth.m_14008_((double) (age + partial) / delay, 0.0, 1.0);
        }

        void update() {
            double p = progress(0f);
            // 1 − p² gives a slow start and an accelerating drop. For example, p = 0.5 leaves the
            // star 75% of h above the target, and p = 1 puts it on the target.
            double inv = 1.0 - p * p;
            double h = Math.max(START_Y - ty, 60.0);
            x = tx + inv * h * OFFSET_X_RATIO;
            y = ty + inv * h;
            z = tz + inv * h * OFFSET_Z_RATIO;
        }
    }

    /**
     * 落点特效状态。
     */
    private static class Fx {
        /**
         * One impact's effect state. radius1 and radius2 are the half sizes from VoidStarManager;
         * explode selects crater placement when it is above 0.
         */
        final double x, y, z;
        final float radius1, radius2;
        final int level, explode;
        final java.util.List<Vec3> trail; // 落地时保留的拖尾，用于收缩消散
        int age = 0;

        Fx(double x, double y, double z, float radius1, float radius2, int level, int explode, java.util.List<Vec3> trail) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.radius1 = radius1;
            this.radius2 = radius2;
            this.level = level;
            this.explode = explode;
            this.trail = trail;
        }
    }
}
