/*
 * Handles the death of a Carnokeros killed by some source entity. A ServerPlayer killer first gets
 * every remaining criterion of the mythic_beasts:the_boss_killer advancement. Two random rolls are
 * then written into the dying entity's synced data. A chain of queueServerWork tasks starts 70
 * ticks later and continues in steps of 2. It drops 13 experience orbs of value 40 each, 520 in
 * total. The fourth task of that chain also reads the two rolls to choose how many scales and
 * horns to drop, and it always adds one cursed totem.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CarnokerosEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no source entity returns here, so it gives no advancement, no experience
		// and no drops.
		if (entity == null || sourceentity == null)
			return;
		// The outer test passes when the killer is not a ServerPlayer, or when its progress on
		// the_boss_killer fails m_8193_. The inner block repeats the lookup and then passes each
		// criterion from m_8219_ to m_135988_.
		if (!(sourceentity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:the_boss_killer"))).m_8193_())) {
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:the_boss_killer"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// rolls stored on the entity decide the scale and horn drops
		if (entity instanceof CarnokerossEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(CarnokerossEntity.DATA_RNGCale, (int) (Math.random() * 100));
		// Both rolls are (int)(Math.random() * 100), which gives 0 to 99. They are written now but
		// read only in the delayed task below, through the same captured entity reference.
		if (entity instanceof CarnokerossEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(CarnokerossEntity.DATA_RNGHorn, (int) (Math.random() * 100));
		// The orb chain runs as nested tasks. The first task waits 70 and each inner one waits 2,
		// giving eight tasks with one orb each and a last task with five orbs. Every spawn is
		// skipped unless the world is a ServerLevel.
		MythicBeastsMod.queueServerWork(70, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
			MythicBeastsMod.queueServerWork(2, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
				MythicBeastsMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
					MythicBeastsMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
						MythicBeastsMod.queueServerWork(2, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
							MythicBeastsMod.queueServerWork(2, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
								MythicBeastsMod.queueServerWork(2, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
									MythicBeastsMod.queueServerWork(2, () -> {
										if (world instanceof ServerLevel _level)
											_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
										MythicBeastsMod.queueServerWork(2, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
											if (world instanceof ServerLevel _level)
												_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
											if (world instanceof ServerLevel _level)
												_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
											if (world instanceof ServerLevel _level)
												_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
											if (world instanceof ServerLevel _level)
												_level.m_7967_(new ExperienceOrb(_level, x, y, z, 40));
										});
									});
								});
							});
						});
						// The scale roll r chooses the count: r below 20 gives 4, 22 to 54 gives
						// 8, 57 to 79 gives 14, and 82 to 99 gives 20. For example, r = 60 spawns
						// 14 separate single-item scale entities. If the entity is not a
						// CarnokerossEntity, the roll reads as 0, which gives 4.
						if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) < 20) {
							for (int index0 = 0; index0 < 4; index0++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) > 21
								&& (entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) < 55) {
							for (int index1 = 0; index1 < 8; index1++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) > 56
								&& (entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) < 80) {
							for (int index2 = 0; index2 < 14; index2++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) > 81
								&& (entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGCale) : 0) < 100) {
							for (int index3 = 0; index3 < 20; index3++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
						// The horn roll gives one horn below 50 and two from 52 to 99. A
						// non-CarnokerossEntity reads as 0 and gets one.
						if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGHorn) : 0) < 50) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_HORN.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						} else if ((entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGHorn) : 0) > 51
								&& (entity instanceof CarnokerossEntity _datEntI ? _datEntI.m_20088_().m_135370_(CarnokerossEntity.DATA_RNGHorn) : 0) < 100) {
							for (int index4 = 0; index4 < 2; index4++) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CARNOKEROS_HORN.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
						// The totem does not depend on either roll. It drops whenever the world is
						// a ServerLevel.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					});
				});
			});
		});
	}
}
