package net.mcreator.strangeraliens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side core of the Void Star effect. A star has no entity: the server keeps a
 * per-dimension queue of scheduled stars, notifies clients via VoidStarNet on spawn
 * and impact, and applies the crater, damage and effects on impact exactly ONCE.
 *
 * Impact area 1 (small): a box (width×length = area1, height = area1): damage (20/30/40/50/60)
 * + at any level ELECTRIFIED 60 s, STUN 1.5 s, RADIOACTIVE 30.5 s, LEVITATION 3.5 s.
 * Area 2 (large): a box (width×length = area2, height = area2): CAMERA_SHAKE 5 s.
 * With explode ≥ 1 a crater (diameter = explodeSize, edge noise ±12%) is cut into the
 * terrain. Damage only to LIVING entities.
 */
@Mod.EventBusSubscriber
public class VoidStarManager {

    // --- Impact damage (by damage level 1..5; the small area goes by it) ---
    private static final float BASE_DAMAGE = 20f;
    /**
     * Level 3 gives 20 + 10·2 = 40 damage; level 5 gives 60.
     */
    private static final float DAMAGE_PER_LEVEL = 10f;

    // --- Impact area (level 1..5; the explosion is unaffected by it). Height = width (box) ---
    private static final int AREA1_BASE = 4, AREA1_STEP = 2;   // box width×length 4/6/8/10/12, height same
    /**
     * These are full widths; impact() halves them for the box extents.
     */
    private static final int AREA2_BASE = 10, AREA2_STEP = 5;  // box width×length 10/15/20/25/30, height same

    // --- Explosion / world (level 1..5 → diameter 9/11/13/15/17 blocks) ---
    private static final int EXPLODE_BASE = 9, EXPLODE_STEP = 2;
    /**
     * Explode 5 gives diameter 17 and radius 8.5; 8.5·0.55 = 4.675, which rounds to a depth of 5.
     */
    private static final double CRATER_DEPTH_FACTOR = 0.55; // depth as a fraction of the crater radius

    // Blocks cleared above the surface, so trees and overhangs over the crater are removed.
    private static final int CRATER_CLEAR_ABOVE = 6;
    // How strongly the crater's radius varies around the perimeter (0.12 = ±12%).
    private static final double CRATER_EDGE_NOISE = 0.12;

    // --- Status effects ---
    private static final int ELECTRIFIED_TICKS = 20 * 60;
    /**
     * At 20 ticks per second: 30 t = 1.5 s, 610 t = 30.5 s, 70 t = 3.5 s.
     */
    private static final int STUN_TICKS = 30;
    private static final int RADIOACTIVE_TICKS = 610;
    private static final int LEVITATION_TICKS = 70;
    // Camera shake in the large area (duration/amplifier).
    private static final int SHAKE_TICKS = 100;
    private static final int SHAKE_AMPLIFIER = 1;

    /**
     * y is already snapped to the ground, and level is the damage level 1..5.
     */
    private static class Star {
        final int id;
        final double x, y, z;
        final int level;
        final int explode;
        final long impactTime;

        Star(int id, double x, double y, double z, int level, int explode, long impactTime) {
            this.id = id;
            this.x = x; this.y = y; this.z = z;
            this.level = level;
            this.explode = explode;
            this.impactTime = impactTime;
        }
    }

    /**
     * Per-dimension pending stars, cleared on server stop. nextId is not reset, so ids keep rising
     * across servers in the same process.
     */
    private static final Map<ResourceKey<Level>, List<Star>> STARS = new HashMap<>();
    /**
     * Spawn and impact messages are paired by this id on clients.
     */
    private static int nextId = 1;

    // --- Impact areas: width×length of the box ---
    public static int area1Size(int level) {
        // Level 1..5 gives 4..12; out-of-range levels are never passed, because schedule clamps
        // them.
        return AREA1_BASE + AREA1_STEP * (level - 1);
    }

    public static int area2Size(int level) {
        return AREA2_BASE + AREA2_STEP * (level - 1);
    }

    /**
     * Explode 1..5 gives 9..17. A value of 0 would give 7, but crater runs only when explode > 0.
     */
    public static int explodeSize(int level) {
        return EXPLODE_BASE + EXPLODE_STEP * (level - 1);
    }

    /** Crater depth — scales with the level (rounded to whole blocks). */
    public static int craterDepth(int level) {
        // Explode 1 gives 4.5·0.55 = 2.475, which rounds to 2. The max guarantees at least one
        // block of depth.
        return Math.max(1, (int) Math.round((explodeSize(level) / 2.0) * CRATER_DEPTH_FACTOR));
    }

    /**
     * Queue a star for impact.
     *
     * @param damage damage level 1..5 (changes both the area and the damage)
     * @param explode explosion level 0..5 (scales the crater);
     *                0 — no crater (the star only deals damage and applies the effects)
     * @param delay  fall time, ticks (from now), ≥ 1
     */
    public static void schedule(ServerLevel level, double x, double y, double z, int damage, int explode, int delay) {
        // The clamps repeat the command bounds for callers that bypass the command.
        damage = Math.max(1, Math.min(5, damage));
        explode = Math.max(0, Math.min(5, explode));
        delay = Math.max(1, delay);
        // Land on the ground surface below/above the given point; x/z are kept as given.
        y = groundY(level, x, y, z);
        // The id is taken first, so the spawn message and the later impact share it.
        int id = nextId++;
        STARS.computeIfAbsent(level.m_46472_(), k -> new ArrayList<>())
                .add(new Star(id, x, y, z, damage, explode, level.m_46467_() + delay));
        VoidStarNet.sendToDimension(level, new VoidStarNet.SpawnMsg(id, x, y, z, damage, delay));
    }

    /** "Solid" for landing on: has a collision shape or a fluid; leaves never count. */
    private static boolean isSolid(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_204336_(BlockTags.f_13035_)) return false; // crown — not ground (clearing is done by the crater)
        // A fluid counts as ground, so stars land on water surfaces rather than the seabed.
        return !state.m_60812_(level, pos).m_83281_() || !state.m_60819_().m_76178_();
    }

    /**
     * Effective ground y for the given coordinates (the surface of the topmost solid
     * block). If the chunk isn't loaded — the target's y unchanged.
     */
    public static double groundY(ServerLevel level, double x, double y, double z) {
        BlockPos.MutableBlockPos pos =
                new BlockPos.MutableBlockPos(Mth.m_14107_(x), Mth.m_14107_(y) + 1, Mth.m_14107_(z));
        // In an unloaded chunk the given y is kept, so the star can impact in mid-air.
        if (!level.m_46805_(pos)) return y;
        int min = level.m_141937_();
        int max = level.m_151558_();
        // The point can be underground — then first rise into the air, then drop to the surface;
        // both searches are bounded.
        pos.m_142448_(Mth.m_14045_(pos.m_123342_(), min + 1, max - 1));
        // First rises at most 128 blocks out of solid blocks, then descends at most 512 until the
        // block below counts as solid.
        for (int guard = 0; isSolid(level, pos) && pos.m_123342_() < max - 1 && guard++ < 128; ) pos.m_122173_(Direction.UP);
        for (int guard = 0; pos.m_123342_() > min + 1 && !isSolid(level, pos.m_7495_()) && guard++ < 512; ) pos.m_122173_(Direction.DOWN);
        // The surface of the block under the feet, for blocks with partial heights (slabs, snow layers);
        // a fluid surface is used if it is higher.
        BlockPos below = pos.m_7495_();
        BlockState state = level.m_8055_(below);
        VoxelShape shape = state.m_60812_(level, below);
        // A bottom slab gives blockY + 0.5 and a full block gives blockY + 1. An empty shape with
        // no fluid falls back to +1.
        double top = shape.m_83281_() ? 0 : shape.m_83297_(Direction.Axis.Y);
        FluidState fluid = state.m_60819_();
        if (!fluid.m_76178_()) top = Math.max(top, fluid.m_76155_(level, below));
        return below.m_123342_() + (top > 0 ? top : 1.0);
    }

    /**
     * Crater: a roughly circular area of diameter ≈explodeSize with a noisy boundary
     * radius and a bowl-shaped profile (deep in the center, shallow closer to the edges).
     * The cut goes from the bowl bottom up to CRATER_CLEAR_ABOVE blocks above the surface,
     * so trees and buildings above the cut don't "float". Blocks are replaced with air;
     * unbreakable blocks are kept.
     */
    private static void crater(ServerLevel level, Star star) {
        double radius = explodeSize(star.explode) / 2.0;
        int cx = Mth.m_14107_(star.x);
        int cz = Mth.m_14107_(star.z);
        // y 64.0 gives 63.999, so 63: the block whose top is at 64 becomes the top of the cut.
        int surface = Mth.m_14107_(star.y - 0.001); // if the fall point is on the block's surface — that block is the cut's top
        int maxDepth = craterDepth(star.explode);
        // The ceil and the +1 keep the widest noisy edge inside the scan square. Radius 8.5 gives
        // ceil(9.52) + 1 = 11.
        int reach = (int) Math.ceil(radius * (1 + CRATER_EDGE_NOISE)) + 1;

        // Noise: two sine harmonics with random phases per star — different craters turn
        // out differently, while the noise is continuous along the boundary (no holes).
        RandomSource rnd = level.m_213780_();
        double ph1 = rnd.m_188500_() * Math.PI * 2;
        double ph2 = rnd.m_188500_() * Math.PI * 2;

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = -reach; dx <= reach; dx++) {
            for (int dz = -reach; dz <= reach; dz++) {
                double dist = Math.sqrt(dx * dx + dz * dz);
                double ang = Math.atan2(dz, dx);
                // Weights 0.6 + 0.4 = 1 keep the edge within radius·(1 ± 0.12).
                double edge = radius * (1 + CRATER_EDGE_NOISE
                        * (0.6 * Math.sin(3 * ang + ph1) + 0.4 * Math.sin(5 * ang + ph2)));
                if (dist > edge) continue;

                double t = dist / edge;
                // Full depth at the center and 0 at the edge. For example, maxDepth 5 at t 0.5
                // gives 5·0.75 = 3.75, which rounds to 4.
                int depth = (int) Math.round(maxDepth * (1 - t * t)); // bowl: parabola
                int minY = surface - depth;
                pos.m_122178_(cx + dx, surface, cz + dz);
                // A column in an unloaded chunk is skipped whole, checked at surface height.
                if (!level.m_46805_(pos)) continue;

                for (int yy = minY; yy <= surface + CRATER_CLEAR_ABOVE; yy++) {
                    pos.m_142448_(yy);
                    BlockState state = level.m_8055_(pos);
                    // Skips air and blocks with negative hardness, which are treated as
                    // unbreakable.
                    if (state.m_60795_() || state.m_60800_(level, pos) < 0) continue;
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // 3 — update + notify clients
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Runs once per server level tick, in the END phase.
        if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        List<Star> list = STARS.get(level.m_46472_());
        if (list == null || list.isEmpty()) return;

        long now = level.m_46467_();
        Iterator<Star> it = list.iterator();
        while (it.hasNext()) {
            Star star = it.next();
            // Overdue stars also fire here, for example when a dimension hasn't ticked for a
            // while.
            if (now >= star.impactTime) {
                // The star is removed before impact, so each one fires once even if impact throws.
                it.remove();
                impact(level, star);
            }
        }
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        STARS.clear();
    }

    private static void impact(ServerLevel level, Star star) {
        // --- Areas (boxes centered on x/z, from 2 below y up to the half-width + 2 above) ---
        double h1 = area1Size(star.level) / 2.0;
        double h2 = area2Size(star.level) / 2.0;
        float damage = BASE_DAMAGE + DAMAGE_PER_LEVEL * (star.level - 1);

        // The box is vertically asymmetric. Level 1 (h1 = 2) spans x/z ±2 and y from -2 to +4.
        net.minecraft.world.phys.AABB area1 = new net.minecraft.world.phys.AABB(
                star.x - h1, star.y - 2, star.z - h1, star.x + h1, star.y + h1 + 2, star.z + h1);
        net.minecraft.world.phys.AABB area2 = new net.minecraft.world.phys.AABB(
                star.x - h2, star.y - 2, star.z - h2, star.x + h2, star.y + h2 + 2, star.z + h2);

        DamageSource source = level.m_269111_().m_269425_();

        for (LivingEntity target : level.m_45976_(LivingEntity.class, area1)) {
            // Effects go only to targets still alive after the damage.
            target.m_6469_(source, damage);
            if (!target.m_6084_()) continue;
            // Hit at ANY level: ELECTRIFIED 60 s, STUN 1.5 s (30 t), RADIOACTIVE 30.5 s
            // (610 t), LEVITATION 3.5 s.
            target.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.ELECTRIFIED.get(), ELECTRIFIED_TICKS, 0));
            target.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.STUN.get(), STUN_TICKS, 0));
            target.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.RADIOACTIVE.get(), RADIOACTIVE_TICKS, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, LEVITATION_TICKS, 0));
        }

        // Area 2 contains area 1, so targets in the small area also get the shake.
        for (LivingEntity target : level.m_45976_(LivingEntity.class, area2)) {
            if (!target.m_6084_()) continue;
            // Camera shake of 5 s at amplifier 1.
            target.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.CAMERA_SHAKE.get(),
                    SHAKE_TICKS, SHAKE_AMPLIFIER));
        }

        // --- Terrain: crater only at explode ≥ 1 ---
        if (star.explode > 0) crater(level, star);

        // --- Notify clients of the impact ---
        VoidStarNet.sendToDimension(level, new VoidStarNet.ImpactMsg(
                star.id, star.x, star.y, star.z, star.level, star.explode));

        // --- Sounds ---
        level.m_6263_(null, star.x, star.y, star.z, SoundEvents.f_11983_,
                SoundSource.HOSTILE, 6.0F, 0.5F);
        level.m_6263_(null, star.x, star.y, star.z, SoundEvents.f_144050_,
                SoundSource.HOSTILE, 7.0F, 0.45F);
        level.m_6263_(null, star.x, star.y, star.z, SoundEvents.f_11738_,
                SoundSource.HOSTILE, 6.0F, 0.5F);
        level.m_6263_(null, star.x, star.y, star.z, SoundEvents.f_215771_,
                SoundSource.HOSTILE, 2.5F, 0.7F);
    }
}
