/*
 * Runs a staged behaviour for an AghsonobonEntity, keeping its state in the entity's DATA_ values
 * and in two persistent-data numbers on nearby entities. Each execute call advances the counters
 * by at most one step, and its stages run in a fixed order: the attack 1 timeline, the trigger
 * that starts an attack, the attack 2 timeline, then the special-ability countdown and the charged
 * shot. DATA_Switch_Attack alternates between attack 1 (0) and attack 2 (1) each time a timeline
 * ends, and DATA_AttackWait blocks new triggers while a timeline runs. AttackNBTAghsonobon and
 * DMG_Type_Aghsonobon are written on mobs targeting this one and on players, to mark who may be
 * hit, and are zeroed at fixed counter values.
 */
package net.mcreator.strangeraliens.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.AghsonobonEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; all state is read from and written to the mob and the
 * entities around it.
 */
public class AghsonobonOnEntityTickUpdateProcedure {
	/**
	 * All timings below are counted in calls. A null entity returns at once. A non-Aghsonobon
	 * entity reads every DATA_ value as 0 or false and gets no DATA_ writes, but the trigger scan
	 * still tags nearby players and targeting mobs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// DATA_CooldownAttack is read before this call's increment, so the call that first sees
		// DATA_Attack at counter 0 only steps it to 1. Example: 0 → 1, 1 start, 21 hit, 42 clear,
		// 49 → 50, 50 reset; 51 calls from 0 back to 0.
		if ((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_Attack) : false) && (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_Switch_Attack) : 0) == 0) {
			// At the start, DATA_AttackWait turns the trigger scans off. AttackNBTAghsonobon is
			// zeroed on every entity found within 32, so trigger marks do not carry into the hit.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) == 1) {
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_AttackWait, true);
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 0);
					}
				}
				if (entity instanceof AghsonobonEntity animatable)
					animatable.setAnimation("animation.Aghsonobon.Attackn1");
			}
			// The hit lands on one call only, and only on the mob's current target inside the 3
			// box. A target not using Items.f_42740_ takes 25 from a source built from
			// DamageTypes.f_268566_ with this mob as cause. A target using it takes no damage and
			// gets the item.shield.block sound, a m_220157_ roll of 15 on the stack in use and,
			// for players, m_41524_ with 10.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) == 21) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// At most one entity matches, since each is compared with the same target
						// reference; a null target matches none.
						if (entityiterator == (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null)) {
							if ((entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21211_() : ItemStack.f_41583_).m_41720_() != Items.f_42740_) {
								(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 25);
							} else if ((entityiterator instanceof LivingEntity _livEnt11 ? _livEnt11.m_21211_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
								// Both branches play the same sound at the entity's block
								// position; m_5776_ picks between m_5594_ and m_7785_.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								{
									ItemStack _ist = entityiterator instanceof LivingEntity _livEnt17 ? _livEnt17.m_21211_() : ItemStack.f_41583_;
									// A true result from m_220157_ applies m_41774_(1) and
									// m_41721_(0) to that same stack.
									if (_ist.m_220157_(15, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
								if (entityiterator instanceof Player _player)
									_player.m_36335_().m_41524_(Items.f_42740_, 10);
							}
						}
					}
				}
			}
			// At 42 DMG_Type_Aghsonobon is cleared on the mobs targeting entity and on players.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) == 42) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity == (entityiterator instanceof Mob _mobEnt37 ? _mobEnt37.m_5448_() : null)) {
							if (entityiterator != entity) {
								entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 0);
							}
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 0);
						}
					}
				}
			}
			// The counter runs 0 to 50. The call that finds 50 resets it and hands over to attack
			// 2: it sets DATA_Switch_Attack to 1 and clears DATA_AttackWait and DATA_Attack. This
			// lets the attack 2 trigger re-arm in this same call.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 50) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_CooldownAttack, (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) + 1);
			} else {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_CooldownAttack, 0);
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_Switch_Attack, 1);
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_AttackWait, false);
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_Attack, false);
			}
			// This reads the value after the step above. The zero vector is applied for values 1
			// to 42 and on the resetting call, since 0 also passes; from 43 to 50 the mob is left
			// alone.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 43) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
		}
		// Triggers run only while the mob is m_6084_ and DATA_SpecialAbility is false, so the
		// charged shot blocks new attacks.
		if (entity.m_6084_() && (!((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbility) : false)) ? 1 : 0) == 1) {
			// The attack 1 trigger is skipped while DATA_AttackWait holds; its box is 1.75 here,
			// against 2.25 for attack 2.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_Switch_Attack) : 0) == 0 && (!(entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_AttackWait) : false) ? 1 : 0) == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Marking comes before the target check. A target that is a player, or
						// that targets this mob back, therefore already passes the > 0 test in the
						// same iteration.
						if (entity == (entityiterator instanceof Mob _mobEnt52 ? _mobEnt52.m_5448_() : null)) {
							if (entityiterator != entity) {
								entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 2);
							}
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 2);
						}
						if (entityiterator == (entity instanceof Mob _mobEnt59 ? _mobEnt59.m_5448_() : null)) {
							// DATA_Attack is set only for the mob's own target when it is not the
							// mob itself, is m_6084_ and is not a player with f_35937_. It must
							// also be a non-Monster or marked: a Monster target that does not
							// target this mob passes only if its AttackNBTAghsonobon is already
							// above 0.
							if (entityiterator != entity && (entityiterator.getPersistentData().m_128459_("AttackNBTAghsonobon") > 0 || !(entityiterator instanceof Monster)) && entityiterator.m_6084_()
									&& (!(entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) ? 1 : 0) == 1) {
								if (entity instanceof AghsonobonEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_Attack, true);
							}
						}
					}
				}
			}
			// Same trigger for attack 2 with a larger box. Right after the attack 1 reset this
			// branch is open, so DATA_Attack can come back on in the same call.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_Switch_Attack) : 0) == 1 && (!(entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_AttackWait) : false) ? 1 : 0) == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity == (entityiterator instanceof Mob _mobEnt66 ? _mobEnt66.m_5448_() : null)) {
							if (entityiterator != entity) {
								entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 2);
							}
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 2);
						}
						if (entityiterator == (entity instanceof Mob _mobEnt73 ? _mobEnt73.m_5448_() : null)) {
							if (entityiterator != entity && (entityiterator.getPersistentData().m_128459_("AttackNBTAghsonobon") > 0 || !(entityiterator instanceof Monster)) && entityiterator.m_6084_()
									&& (!(entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) ? 1 : 0) == 1) {
								if (entity instanceof AghsonobonEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_Attack, true);
							}
						}
					}
				}
			}
		}
		// The attack 2 timeline uses the same DATA_CooldownAttack counter, running 0 to 65.
		// Example: 1 start, 19 to 32 dash and pull, 50 clear marks, 65 reset to attack 1.
		if ((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_Attack) : false) && (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_Switch_Attack) : 0) == 1) {
			// Same start steps as attack 1, with the Attackn2 animation.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) == 1) {
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_AttackWait, true);
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.getPersistentData().m_128347_("AttackNBTAghsonobon", 0);
					}
				}
				if (entity instanceof AghsonobonEntity animatable)
					animatable.setAnimation("animation.Aghsonobon.Attackn2");
			}
			// The test > 18 and < 33 covers values 19 to 32, 14 calls. Each one spawns particles
			// at the mob's position and passes half of m_20154_'s x and z to m_5997_.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) > 18 && (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 33) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 1);
				entity.m_5997_(entity.m_20154_().f_82479_ * 0.5, 0, entity.m_20154_().f_82481_ * 0.5);
			}
			// This uses the same window, so the area effect repeats on each of the 14 calls rather
			// than once; entities within 6 can be hit on every one of them.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) > 18 && (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 33) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Marking comes first so that, in the same iteration, a player or a mob
						// targeting this one passes the DMG_Type_Aghsonobon > 0 test below.
						if (entity == (entityiterator instanceof Mob _mobEnt116 ? _mobEnt116.m_5448_() : null)) {
							if (entityiterator != entity) {
								entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 2);
							}
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 2);
						}
						// Any entity other than this mob that is marked or is not a Monster is
						// affected, not just the target. Non-living entities in range are pulled
						// and damaged too.
						if (entityiterator != entity && (entityiterator.getPersistentData().m_128459_("DMG_Type_Aghsonobon") > 0 || !(entityiterator instanceof Monster))) {
							// The pull is 0.2 of the horizontal gap toward this mob plus 0.1
							// upward. Example: mob at x = 10 and entity at x = 4 give (10 − 4) ×
							// 0.2 = 1.2 along x.
							entityiterator.m_5997_((entity.m_20185_() - entityiterator.m_20185_()) * 0.2, 0.1, (entity.m_20189_() - entityiterator.m_20189_()) * 0.2);
							// Entities not using Items.f_42740_ take 15 per call. Users get the
							// sound, an m_220157_ roll of 80 and, for players, m_41524_ with 1500.
							if ((entityiterator instanceof LivingEntity _livEnt123 ? _livEnt123.m_21211_() : ItemStack.f_41583_).m_41720_() != Items.f_42740_) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), 15);
							} else if ((entityiterator instanceof LivingEntity _livEnt127 ? _livEnt127.m_21211_() : ItemStack.f_41583_).m_41720_() == Items.f_42740_) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								{
									ItemStack _ist = entityiterator instanceof LivingEntity _livEnt133 ? _livEnt133.m_21211_() : ItemStack.f_41583_;
									if (_ist.m_220157_(80, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
								}
								if (entityiterator instanceof Player _player)
									_player.m_36335_().m_41524_(Items.f_42740_, 1500);
							}
							// Each affected LivingEntity that is not a player with f_35937_ is
							// passed to m_6710_. The list is sorted nearest first, so the farthest
							// one is passed last.
							if (!(entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
								if (entity instanceof Mob _mb && entityiterator instanceof LivingEntity _ent)
									_mb.m_6710_(_ent);
							}
						}
					}
				}
			}
			// Marks are cleared at 50, fifteen calls before the timeline ends.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) == 50) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity == (entityiterator instanceof Mob _mobEnt153 ? _mobEnt153.m_5448_() : null)) {
							if (entityiterator != entity) {
								entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 0);
							}
						}
						if (entityiterator instanceof Player) {
							entityiterator.getPersistentData().m_128347_("DMG_Type_Aghsonobon", 0);
						}
					}
				}
			}
			// The counter runs 0 to 65. The resetting call sets DATA_Switch_Attack back to 0 and
			// clears DATA_AttackWait and DATA_Attack, so the two attacks alternate.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 65) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_CooldownAttack, (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) + 1);
			} else {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_CooldownAttack, 0);
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_Switch_Attack, 0);
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_AttackWait, false);
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_Attack, false);
			}
			// This and the next check apply the zero vector for post-step values below 18 and
			// above 34, leaving 18 to 34 free around the dash window.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) < 18) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_CooldownAttack) : 0) > 34) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
		}
		// The countdown counts only while the target flag from the previous call's scan, set
		// below, is true and neither DATA_SpecialAbility nor DATA_Attack holds. Values up to 200
		// step by one; anything above 200 resets to 0.
		if ((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_DoSpecialAbilityIncrement) : false) && (!((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbility) : false)) ? 1 : 0) == 1
				&& (!(entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_Attack) : false) ? 1 : 0) == 1) {
			// Example: from 0 it takes 200 qualifying calls to reach 200, which fires the ability
			// below in that same call. The value then stays at 201 until DATA_SpecialAbility
			// clears, and the next qualifying call resets it to 0.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbilityCooldown) : 0) <= 200) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_SpecialAbilityCooldown,
							(entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbilityCooldown) : 0) + 1);
			} else if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbilityCooldown) : 0) > 200) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_SpecialAbilityCooldown, 0);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Entities before the target clear the flag and the target sets it and ends the loop, so
			// after the loop it tells whether the mob's target is in the query. An empty result
			// leaves the flag unchanged.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator == (entity instanceof Mob _mobEnt184 ? _mobEnt184.m_5448_() : null)) {
					if (entity instanceof AghsonobonEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_DoSpecialAbilityIncrement, true);
					break;
				} else {
					if (entity instanceof AghsonobonEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_DoSpecialAbilityIncrement, false);
				}
			}
		}
		// This fires on the call that reaches 200 and moves the counter to 201 at once, so the
		// next call does not fire it again. It sets DATA_ChargeShoot to 1 and turns on
		// DATA_SpecialAbility and DATA_ShootControl.
		if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbilityCooldown) : 0) == 200) {
			if (entity instanceof AghsonobonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_SpecialAbilityCooldown, (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_SpecialAbilityCooldown) : 0) + 1);
			if (entity instanceof AghsonobonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargeShoot, 1);
			if (entity instanceof AghsonobonEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_SpecialAbility, true);
			if (entity instanceof AghsonobonEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_ShootControl, true);
		}
		// The charged shot is driven by DATA_ChargePhaseShoot, which the step near the end raises
		// by one per call while DATA_ChargeShoot is at most 4. Example: the enabling call takes
		// the phase from 0 to 1, phase 1 starts preparing, 22 switches to charging, and 160 fires
		// and resets.
		if ((entity instanceof AghsonobonEntity _datEntB ? _datEntB.m_20088_().m_135370_(AghsonobonEntity.DATA_ShootControl) : false) == (true)) {
			// Phase 1 enters the prepare stage (DATA_ChargeShoot 4). After a shot the phase is
			// left at 1, so the next enable starts here on its first call.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) == 1) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargeShoot, 4);
				if (entity instanceof AghsonobonEntity animatable)
					animatable.setAnimation("animation.Aghsonobon.PrepareShoot");
			}
			// While preparing, the zero vector is applied each call. From phase 22 it switches to
			// charging, and the next check sees that in this same call.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargeShoot) : 0) == 4) {
				entity.m_20256_(new Vec3(0, 0, 0));
				if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) >= 22) {
					if (entity instanceof AghsonobonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargeShoot, 3);
				}
			}
			// While charging: particles 1 block ahead along m_20154_ at y + 2, a zero vector, and
			// m_7618_ toward the target if alive with a target. At phase 160 DATA_ChargeShoot
			// drops to 0, ending this stage.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargeShoot) : 0) == 3) {
				if (entity instanceof AghsonobonEntity animatable)
					animatable.setAnimation("animation.Aghsonobon.ChargeShoot");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, x + entity.m_20154_().f_82479_ * 1, y + 2, z + entity.m_20154_().f_82481_ * 1, 10, 0.2, 0.2, 0.2, 0.02);
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity.m_6084_() && (entity instanceof Mob _mobEnt212 ? _mobEnt212.m_5448_() : null) != null)
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entC ? _entC.m_5448_() : null).m_20185_(), (entity instanceof Mob _entC ? _entC.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _entC ? _entC.m_5448_() : null).m_20189_()));
				if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) >= 160) {
					if (entity instanceof AghsonobonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargeShoot, 0);
				}
			}
			// The shot at phase 160 turns DATA_ShootControl off, starts the Shoot animation and
			// queues tasks. The delayed sound and smoke use the x, y, z captured now, so they land
			// where the mob stood when it fired.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) == 160) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargePhaseShoot, 0);
				if (entity instanceof AghsonobonEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_ShootControl, false);
				if (entity instanceof AghsonobonEntity animatable)
					animatable.setAnimation("animation.Aghsonobon.Shoot");
				// Queued with delay 4.
				MythicBeastsMod.queueServerWork(4, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(MythicBeastsModParticleTypes.SMOKE.get(), x, y + 0.2, z, 25, 1.2, 0, 1.2, 0.02);
				});
				entity.m_20256_(new Vec3(0, 0, 0));
				// Seven zero-vector applications: this one plus six chained tasks, each queued
				// with delay 1 from inside the previous. The mob is held after the shot even
				// though DATA_ShootControl is already off.
				MythicBeastsMod.queueServerWork(1, () -> {
					entity.m_20256_(new Vec3(0, 0, 0));
					MythicBeastsMod.queueServerWork(1, () -> {
						entity.m_20256_(new Vec3(0, 0, 0));
						MythicBeastsMod.queueServerWork(1, () -> {
							entity.m_20256_(new Vec3(0, 0, 0));
							MythicBeastsMod.queueServerWork(1, () -> {
								entity.m_20256_(new Vec3(0, 0, 0));
								MythicBeastsMod.queueServerWork(1, () -> {
									entity.m_20256_(new Vec3(0, 0, 0));
									MythicBeastsMod.queueServerWork(1, () -> {
										entity.m_20256_(new Vec3(0, 0, 0));
									});
								});
							});
						});
					});
				});
				// DATA_SpecialAbility is cleared only by this task, queued with delay 40. Until it
				// runs, triggers and the countdown stay blocked.
				MythicBeastsMod.queueServerWork(40, () -> {
					if (entity instanceof AghsonobonEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(AghsonobonEntity.DATA_SpecialAbility, false);
				});
			}
			// This step runs after the 160 reset in the same call, so the phase leaves that call
			// at 1, not 0.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargeShoot) : 0) <= 4) {
				if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) <= 160) {
					if (entity instanceof AghsonobonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargePhaseShoot, (entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) + 1);
				}
			}
			// On the first enabling call the phase reaches 1 only at this point, after the prepare
			// check has run, so preparing begins on the next call.
			if ((entity instanceof AghsonobonEntity _datEntI ? _datEntI.m_20088_().m_135370_(AghsonobonEntity.DATA_ChargePhaseShoot) : 0) == 1) {
				if (entity instanceof AghsonobonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AghsonobonEntity.DATA_ChargePhaseShoot, 1);
			}
		}
	}
}
