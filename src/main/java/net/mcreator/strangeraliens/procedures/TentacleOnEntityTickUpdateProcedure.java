/*
 * Drives a tentacle's strike cycle each tick. While DATA_Hits is set, DATA_HitsTimer rises by one.
 * At 10 and 44 it bursts particles, plays a sound and hurts nearby entities. At 60 it resets both
 * values and removes the tentacle. The spawn procedure turns DATA_Hits on to start the cycle.
 */
package net.mcreator.strangeraliens.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TentacleOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// while hitting, the timer counts up; hits land at ticks 10 and 44 and the tentacle is removed at 60
		if ((entity instanceof TentacleEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(TentacleEntity.DATA_Hits)) == true) {
			// The increment runs before the checks below, so they see this tick's new value; a
			// timer at 43 becomes 44 and strikes in the same call.
			if (entity instanceof TentacleEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TentacleEntity.DATA_HitsTimer, (entity instanceof TentacleEntity _datEntI ? _datEntI.m_20088_().m_135370_(TentacleEntity.DATA_HitsTimer) : 0) + 1);
		}
		// This check runs first, so once it resets the timer to 0 the 44 and 10 checks read 0 that
		// tick; with DATA_Hits false the timer stops counting.
		if ((entity instanceof TentacleEntity _datEntI ? _datEntI.m_20088_().m_135370_(TentacleEntity.DATA_HitsTimer) : 0) == 60) {
			if (entity instanceof TentacleEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TentacleEntity.DATA_HitsTimer, 0);
			if (entity instanceof TentacleEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(TentacleEntity.DATA_Hits, false);
			// The data reset runs whatever m_5776_ returns; only the removal waits on it.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (((entity instanceof TentacleEntity _datEntI ? _datEntI.m_20088_().m_135370_(TentacleEntity.DATA_HitsTimer) : 0) == 44)) {
			// Thirty particles, spread 0.3 on x and z and 0 on y, half a block above the given
			// position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, x, (y + 0.5), z, 30, 0.3, 0, 0.3, 1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches play the same sound id with values 1 and 1; m_5776_ decides
					// which call is used.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// A point box grown by 0.5 each way spans one block per axis; entities are ordered
				// by m_20238_ from its center.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Every tentacle in the box, this one included, is skipped.
					if (!(entityiterator instanceof TentacleEntity)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 1, false, false));
						// Damage hits every other entity in the box, living or not, while the
						// effect above reaches only living ones.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 5);
					}
				}
			}
		}
		// Same strike as at 44, repeated line for line, so a change to one belongs in both.
		if (((entity instanceof TentacleEntity _datEntI ? _datEntI.m_20088_().m_135370_(TentacleEntity.DATA_HitsTimer) : 0) == 10)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, x, (y + 0.5), z, 30, 0.3, 0, 0.3, 1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof TentacleEntity)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 1, false, false));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 5);
					}
				}
			}
		}
	}
}
