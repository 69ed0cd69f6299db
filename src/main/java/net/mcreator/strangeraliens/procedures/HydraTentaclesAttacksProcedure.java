/*
 * Whenever a living entity changes its attack target, that entity is checked as a possible
 * HydraEntity attacker. While its DATA_StunPH1 or DATA_StunPH2 flag is set, each change adds one
 * to its DATA_TentaclesTimer. When the timer reaches 50 under the first flag or 20 under the
 * second, and no HydraEntity stands near the target, the timer resets and a TENTACLE entity is
 * spawned at the target's block. The public two-argument execute runs the same logic without an
 * event.
 */
package net.mcreator.strangeraliens.procedures;

import javax.annotation.Nullable;

import java.util.List;

import net.mcreator.strangeraliens.entity.HydraEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HydraTentaclesAttacksProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The original target becomes entity and the entity changing target becomes sourceentity,
		// so a tentacle appears where the target stands; a null target ends the call at the null
		// check.
		execute(event, event.getEntity().m_9236_(), event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The timer counts target changes, not ticks; if both flags are true, it gains two in a
		// single call.
		if ((sourceentity instanceof HydraEntity _datEntBool49 ? _datEntBool49.m_20088_().m_135370_(HydraEntity.DATA_StunPH1) : false) == true) {
			if (sourceentity instanceof HydraEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_TentaclesTimer,
						(sourceentity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer) : 0) + 1);
			if (sourceentity instanceof HydraEntity) {
				{
					// The box is built from the target's position with sizes 4, 4, 4, and the
					// attacker itself counts as a HydraEntity, so a spawn needs the target to be
					// away from every hydra.
					List<?> _entfound = world.m_6443_(HydraEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4),
							e -> true);
					// Example: the timer is at 49 and this call raises it to 50; with the box
					// empty it resets to 0 and spawns, but with a hydra inside, the timer keeps
					// rising until a later call finds the box empty.
					if (_entfound.isEmpty() && (sourceentity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer) : 0) >= 50) {
						if (sourceentity instanceof HydraEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_TentaclesTimer, 0);
						// The reset comes before this level check, so on any other level the timer
						// still returns to 0 with no tentacle.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = MythicBeastsModEntities.TENTACLE.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
				}
			}
		}
		if ((sourceentity instanceof HydraEntity _datEntBool75 ? _datEntBool75.m_20088_().m_135370_(HydraEntity.DATA_StunPH2) : false) == true) {
			if (sourceentity instanceof HydraEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_TentaclesTimer,
						(sourceentity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer) : 0) + 1);
			if (sourceentity instanceof HydraEntity) {
				{
					List<?> _entfound = world.m_6443_(HydraEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4),
							e -> true);
					// The steps are the same as under the first flag, but the threshold of 20
					// means fewer target changes are needed.
					if (_entfound.isEmpty() && (sourceentity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer) : 0) >= 20) {
						if (sourceentity instanceof HydraEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_TentaclesTimer, 0);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = MythicBeastsModEntities.TENTACLE.get().m_262496_(_level,
									BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
				}
			}
		}
	}
}
