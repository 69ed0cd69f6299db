/*
 * Drives the hydra boss each tick from flags and counters kept in its entity data. It spawns
 * fuluns while SpawnFuluns is set and runs two one-time stun phases as the value from m_21223_
 * falls to 550 and then to 160. It counts how long a stun waits for a hit, wakes the hydra after
 * 400 ticks and steps an attack counter that deals area damage, which SpawnDoNothAttack lets
 * nearby entities start. HitPH, StunCooldown and StunWaitingForHit are shared with
 * HydraEntityIsHurtProcedure, which ends a stun early on a hit, and delayed steps go through
 * MythicBeastsMod.queueServerWork with delays in ticks.
 */
package net.mcreator.strangeraliens.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.HydraEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HydraOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof HydraEntity _datEntL56
				&& _datEntL56.m_20088_().m_135370_(HydraEntity.DATA_SpawnFuluns)) ? 1 : 0) == 1) {
			// Each tick has a 60% chance of one spawn, so a 30-tick window gives about 18 fuluns
			// on average. The spawn point is offset by a random amount in [-5, 5) on x and z, at
			// the hydra's y.
			if ((Math.random()) < 0.6) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = MythicBeastsModEntities.FULUN_VARIANT_2.get()
							.m_262496_(_level, BlockPos.m_274561_(Math.random() * 10 - 5 + x, y, Math.random() * 10 - 5 + z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// Counts the ticks spent stunned while waiting for a hit
		if (((entity instanceof HydraEntity _datEntL82
				&& _datEntL82.m_20088_().m_135370_(HydraEntity.DATA_StunCooldown)) ? 1 : 0) == 1) {
			// This runs once per tick while StunCooldown is true, which starts 40 ticks into a
			// stun phase. The check below then sees the new count in the same tick.
			if (entity instanceof HydraEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_StunWaitingForHit,
						(entity instanceof HydraEntity _datEntI
								? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_StunWaitingForHit)
								: 0) + 1);
		}
		// Timeout path: after 400 counted ticks with no hit, the hydra wakes by itself. For
		// example, a phase starting at tick 0 sets StunCooldown at tick 40, and the count reaches
		// 400 at about tick 440. Refreezing first keeps the hydra still during the wake-up
		// animation.
		if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_StunWaitingForHit) : 0) == 400) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:1b,Invulnerable:1b}");
			// Clearing HitPH closes the hit window, so a later hit no longer takes the path in
			// HydraEntityIsHurtProcedure. The counter goes back to 0, so this branch fires once
			// per stun.
			if (entity instanceof HydraEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_HitPH, false);
			if (entity instanceof HydraEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_StunWaitingForHit, 0);
			if (entity instanceof HydraEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunCooldown, false);
			if (entity instanceof HydraEntity animatable) {
				animatable.setAnimation("animation.Hydra.StunWakeUp");
			}
			// Relative to the timeout, the roar plays at tick 38 and the hydra is released at 80.
			// Fuluns may then spawn from tick 80 until 110.
			MythicBeastsMod.queueServerWork(38, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:hydra_roar_wakeup")), SoundSource.HOSTILE, 4,
								1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:hydra_roar_wakeup")), SoundSource.HOSTILE,
								4, 1, false);
					}
				}
			});
			MythicBeastsMod.queueServerWork(80, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:0b,Invulnerable:0b}");
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, true);
				MythicBeastsMod.queueServerWork(30, () -> {
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, false);
				});
			});
		}
		// First stun phase
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 550) {
			// StunPH1 is set at once, so the following ticks skip this block while the value stays
			// at or below 550. After the second phase has cleared it, StunPH2 keeps this block shut.
			if (((entity instanceof HydraEntity _datEntL185
					&& (_datEntL185.m_20088_().m_135370_(HydraEntity.DATA_StunPH1) || _datEntL185.m_20088_().m_135370_(HydraEntity.DATA_StunPH2))) ? 1 : 0) == 0) {
				// This freezes the nearest hydra with NoAI and Invulnerable. Invulnerability is
				// lifted after 40 ticks, but NoAI stays until the stun ends through a hit or the
				// 400-tick timeout.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:1b,Invulnerable:1b}");
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunPH1, true);
				if (entity instanceof HydraEntity animatable) {
					animatable.setAnimation("animation.Hydra.Stun");
				}
				// Both tasks use a 40-tick delay, so invulnerability ends together with the start
				// of StunLoop and the opening of the hit window.
				MythicBeastsMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {Invulnerable:0b}");
				});
				MythicBeastsMod.queueServerWork(40, () -> {
					if (entity instanceof HydraEntity animatable) {
						animatable.setAnimation("animation.Hydra.StunLoop");
					}
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunCooldown, true);
					// HitPH opens the window in which a hit ends the stun early, and StunCooldown
					// starts the 400-tick count.
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_HitPH, true);
				});
			}
		}
		// Second stun phase
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 160) {
			// If one tick takes the value from above 550 to 160 or below, the first-phase block
			// also runs in that tick, and then this block clears its StunPH1.
			if (((entity instanceof HydraEntity _datEntL262
					&& _datEntL262.m_20088_().m_135370_(HydraEntity.DATA_StunPH2)) ? 1 : 0) == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {NoAI:1b,Invulnerable:1b}");
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunPH1, false);
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunPH2, true);
				// Unlike the first phase, fuluns spawn during this stun. SpawnFuluns is on from
				// tick 10 to tick 60 (the 40-tick task plus its nested 20), which is about 50
				// ticks, or some 30 spawns.
				MythicBeastsMod.queueServerWork(10, () -> {
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, true);
				});
				if (entity instanceof HydraEntity animatable) {
					animatable.setAnimation("animation.Hydra.Stun");
				}
				MythicBeastsMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"/data merge entity @e[type=mythic_beasts:hydra,limit=1,sort=nearest] {Invulnerable:0b}");
				});
				MythicBeastsMod.queueServerWork(40, () -> {
					if (entity instanceof HydraEntity animatable) {
						animatable.setAnimation("animation.Hydra.StunLoop");
					}
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_StunCooldown, true);
					if (entity instanceof HydraEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_HitPH, true);
					MythicBeastsMod.queueServerWork(20, () -> {
						if (entity instanceof HydraEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_SpawnFuluns, false);
					});
				});
			}
		}
		// Attack cycle: while Attack is true, AttackCooldown climbs by one each tick from 0 to 70,
		// and then both reset. The checks below read the count from before this tick's increment.
		if (((entity instanceof HydraEntity _datEntL349
				&& _datEntL349.m_20088_().m_135370_(HydraEntity.DATA_Attack)) ? 1 : 0) == 1) {
			// The first tick after Attack is set sees 0, and the next one sees 1, so the animation
			// starts once per cycle.
			if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) : 0) == 1) {
				if (entity instanceof HydraEntity animatable) {
					animatable.setAnimation("animation.Hydra.Attack");
				}
			}
			// Damage is dealt only during this part of the attack animation
			if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) : 0) > 36) {
				// The window is strictly between 36 and 45, so counts 37 to 44. That is eight
				// ticks of 30 damage each, up to 240 per entity if every hit lands.
				if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) : 0) < 45) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// Collects every entity in a box reaching 7 blocks each way from (x, y,
						// z), nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities whose target is the hydra, and all players, get
							// DMG_Type_Hydra set to 2.
							if (entity == ((entityiterator instanceof Mob _mobT) ? _mobT.m_5448_() : null) && !(entityiterator == entity)) {
								entityiterator.getPersistentData().m_128347_("DMG_Type_Hydra", 2);
							}
							if (entityiterator instanceof Player) {
								entityiterator.getPersistentData().m_128347_("DMG_Type_Hydra", 2);
							}
							// The hydra itself is excluded. Non-Monster entities are always hit,
							// while a Monster is hit only when its DMG_Type_Hydra is above 0.
							if (!(entityiterator == entity) && ((entityiterator.getPersistentData().m_128459_("DMG_Type_Hydra") > 0)
									|| !(entityiterator instanceof Monster))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 30);
								// The hydra then targets each entity it hit, except a player whose
								// abilities flag f_35937_ is set.
								if (((entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) == false)
										&& (entity instanceof Mob _entity)
										&& (entityiterator instanceof LivingEntity _livEnt)) {
									_entity.m_6710_(_livEnt);
								}
							}
						}
					}
				}
			}
			// At count 46, one tick after the hitting window, the same two groups are reset to 0
			// within a wider 32-block box.
			if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) : 0) == 46) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity == ((entityiterator instanceof Mob _mobT) ? _mobT.m_5448_() : null) && !(entityiterator == entity)) {
							entityiterator.getPersistentData().m_128347_("DMG_Type_Hydra", 0);
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("DMG_Type_Hydra", 0);
						}
					}
				}
			}
			// Counts 0 to 69 step up. At 70 the cycle ends, Attack turns off and the counter
			// returns to 0 for the next attack.
			if ((entity instanceof HydraEntity _datEntI ? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) : 0) < 70) {
				if (entity instanceof HydraEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_AttackCooldown,
							(entity instanceof HydraEntity _datEntI
									? _datEntI.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown)
									: 0) + 1);
			} else {
				if (entity instanceof HydraEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HydraEntity.DATA_AttackCooldown, 0);
				if (entity instanceof HydraEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_Attack, false);
			}
		}
		// Attack trigger: while SpawnDoNothAttack is set and the hydra is alive, a qualifying
		// entity within 2.5 blocks turns on Attack. Setting it while it is already on does not
		// restart the count, which resets only at 70.
		if (((entity instanceof HydraEntity _datEntL503
				&& _datEntL503.m_20088_().m_135370_(HydraEntity.DATA_SpawnDoNothAttack)) ? 1 : 0) == 1) {
			if (entity.m_6084_()) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity == ((entityiterator instanceof Mob _mobT) ? _mobT.m_5448_() : null) && !(entityiterator == entity)) {
							entityiterator.getPersistentData().m_128347_("HydraAttackNBT", 2);
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("HydraAttackNBT", 2);
						}
						// Uses the same selection rule as the damage loop, but with the
						// HydraAttackNBT tag.
						if (!(entityiterator == entity) && ((entityiterator.getPersistentData().m_128459_("HydraAttackNBT") > 0)
								|| !(entityiterator instanceof Monster))) {
							if (entityiterator.m_6084_()) {
								// A player whose f_35937_ flag is set does not start the attack.
								if (((entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) == false)
										&& (entity instanceof HydraEntity _datEntSetL))
									_datEntSetL.m_20088_().m_135381_(HydraEntity.DATA_Attack, true);
							} else {
								if (!entityiterator.m_6084_()) {
									// A dead entity that was targeting the hydra has its tag
									// cleared.
									if (entity == ((entityiterator instanceof Mob _mobT) ? _mobT.m_5448_() : null)) {
										entityiterator.getPersistentData().m_128347_("HydraAttackNBT", 0);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
