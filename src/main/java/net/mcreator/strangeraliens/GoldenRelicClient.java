/*
 * On the client, lays footprints for every loaded living entity for which GoldenRelicSync.get
 * returns a value. At the end of each tick, it remembers the position of each entity's last step,
 * keyed by entity id. When the entity's horizontal travel exceeds a stride scaled by its width, it
 * flips that entity's left/right flag and passes a sideways-offset print to GoldenFootprints.add.
 * Both maps are cleared when there is no level or the game is paused. They are also pruned to the
 * ids seen this tick, so entities that have left do not linger.
 */
package net.mcreator.strangeraliens;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GoldenRelicClient {

	/**
	 * Horizontal distance, in blocks, between successive prints for an entity of normal width.
	 */
	private static final double STRIDE     = 0.65;

	/**
	 * Sideways distance of each print from the entity's centre line.
	 */
	private static final double FOOT_OFFSET = 0.13;

	private static final float FOOT_SIZE = 0.15f;

	/**
	 * Anchor position from which the next stride is measured, keyed by entity id.
	 */
	private static final Map<Integer, Vec3> LAST_STEP = new HashMap<>();

	private static final Map<Integer, Boolean> RIGHT_FOOT = new HashMap<>();

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft mc = Minecraft.m_91087_();
		// After a pause, the first tick only records positions, so no print spans the pause.
		if (mc.f_91073_ == null || mc.m_91104_()) { LAST_STEP.clear(); RIGHT_FOOT.clear(); return; }

		Set<Integer> seen = new HashSet<>();
		for (Entity e : mc.f_91073_.m_104735_()) {
			if (!(e instanceof LivingEntity living)) continue;
			if (GoldenRelicSync.get(living) == null) continue;
			if (living.m_20145_() || living.m_5833_()) continue;
			seen.add(living.m_19879_());

			Vec3 pos = living.m_20182_();
			Vec3 last = LAST_STEP.get(living.m_19879_());
			// On first sighting, or when any of these state checks fails, the anchor just follows
			// the entity, so the stride is measured again once the checks pass.
			if (last == null || !living.m_20096_() || living.m_20069_() || living.m_20159_()) {
				LAST_STEP.put(living.m_19879_(), pos);
				continue;
			}

			// Wider entities step further: a width of 1.2 gives scale 2, so the stride is 1.3, the
			// offset 0.26 and the print size 0.3. Narrower entities keep scale 1.
			double scale = Math.max(1.0, living.m_20205_() / 0.6);
			double dx = pos.f_82479_ - last.f_82479_, dz = pos.f_82481_ - last.f_82481_;
			// Squared distances are compared, which avoids a square root.
			if (dx * dx + dz * dz < STRIDE * STRIDE * scale * scale) continue;

			// An entity with no stored flag starts on the left foot (side −1).
			boolean right = RIGHT_FOOT.getOrDefault(living.m_19879_(), false);
			RIGHT_FOOT.put(living.m_19879_(), !right);
			LAST_STEP.put(living.m_19879_(), pos);

			float yaw = living.f_20883_;
			double rad = Math.toRadians(yaw);

			// offset the print sideways, alternating left and right foot
			double side = (right ? 1.0 : -1.0) * FOOT_OFFSET * scale;
			// Offsets along (−cos, −sin), which is the right axis GoldenFootprints uses,
			// perpendicular to its forward axis.
			double sx = pos.f_82479_ + (-Math.cos(rad) * side);
			double sz = pos.f_82481_ + (-Math.sin(rad) * side);
			GoldenFootprints.add(sx, pos.f_82480_, sz, yaw, (float)(FOOT_SIZE * scale));
		}
		// Drops entries for entities not processed this tick.
		LAST_STEP.keySet().retainAll(seen);
		RIGHT_FOOT.keySet().retainAll(seen);
	}
}
