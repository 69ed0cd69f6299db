/*
 * Ends the hydra's stun when it is hit during the waiting window that
 * HydraOnEntityTickUpdateProcedure opens by setting HitPH. A hit while HitPH is true clears the
 * stun flags and counter, plays the StunHit animation and a low wither-hurt sound, and deals 60
 * extra damage. The nearest hydra is then frozen and made invulnerable for 40 ticks. After that it
 * is released and SpawnFuluns is raised for 15 ticks, during which the tick procedure may spawn
 * fuluns.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.HydraEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HydraEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only reacts while the stunned hydra is waiting to be hit
		if (((entity instanceof HydraEntity _datEntL75
				&& _datEntL75.m_20088_().m_135370_(HydraEntity.DATA_HitPH)) ? 1 : 0) == 1) {
			// HitPH is cleared first, so a second hit, or a nested call caused by the damage
			// below, skips this whole block. Clearing StunCooldown stops the tick procedure from
			// counting, and resetting StunWaitingForHit to 0 keeps its 400-tick wake-up from
			// firing.
			if (entity instanceof HydraEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_HitPH, false);
			if (entity instanceof HydraEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunCooldown, false);
			if (entity instanceof HydraEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_StunWaitingForHit, 0);
			if (entity instanceof HydraEntity animatable) {
				animatable.setAnimation("animation.Hydra.StunHit");
			}
			// On the server the sound is played for those near (x, y, z) at volume 2 and pitch
			// 0.2, while the client branch plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.HOSTILE, 2, 0.2f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt")), SoundSource.HOSTILE,
							2, 0.2f, false);
				}
			}
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 60);
			// The command freezes and protects the hydra nearest to (x, y, z). That is this entity
			// only when no other hydra is closer. It comes after the damage, which it would block.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:1b,Invulnerable:1b}");
			// Timeline from the hit: at tick 40 the hydra is released and SpawnFuluns turns on,
			// and at tick 55 the release is repeated and SpawnFuluns turns off. That gives about
			// 15 ticks of spawning, roughly 9 fuluns at the tick procedure's 0.6 chance.
			MythicBeastsMod.queueServerWork(40, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:0b,Invulnerable:0b}");
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, true);
				MythicBeastsMod.queueServerWork(15, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:0b,Invulnerable:0b}");
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, false);
				});
			});
		}
	}
}
