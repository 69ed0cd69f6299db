/*
 * Given a dead entity, its source entity and a position, it sets the source's MorckShow flag and
 * then hands the rest to queueServerWork. That queued lambda plays a sound and particles and
 * stores two rolls on the MorckEntity. The first roll picks the item and the second picks how many
 * item entities to spawn. The rarest result also updates the mythic_beasts:jackpot advancement
 * progress of a server-player source. A separate 40% roll may add a CURSED_ORB, and items and
 * particles only appear on a ServerLevel.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class MorckEntityDiesProcedure {
	/**
	 * Both entity and sourceentity must be non-null; otherwise nothing happens, not even the flag
	 * update or any drop.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The flag is written and synced only when it reads false; ShowOutlineMorckGUIProcedure
		// returns its negation. With no capability, the check reads a fresh PlayerVariables and
		// the ifPresent write does nothing.
		if (!(sourceentity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).MorckShow) {
			sourceentity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MorckShow = true;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Everything below runs inside the lambda passed to queueServerWork with 1 as its first
		// argument, which captures world, the coordinates and both entities; the flag update above
		// happens before it.
		MythicBeastsMod.queueServerWork(1, () -> {
			// two random rolls: RNG1 picks the drop type, RNG2 picks the amount
			if (entity instanceof MorckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(MorckEntity.DATA_RNG1, (int) (Math.random() * 100));
			// Each roll is (int)(Math.random() * 100), so 0 to 99; e.g. 0.734 gives 73. Both are
			// written with m_135381_ and every branch reads them back with m_135370_, so tier and
			// amount stay fixed for this call.
			if (entity instanceof MorckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(MorckEntity.DATA_RNG2, (int) (Math.random() * 100));
			// The entity.zombie.break_wooden_door sound is centred half a block above y; m_5594_
			// with a null first argument is used when m_5776_ is false, m_7785_ otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 0.5, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.AMBIENT, 0.5f, 3f);
				} else {
					_level.m_7785_(x, y + 0.5, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.AMBIENT, 0.5f, 3f,
							false);
				}
			}
			// Two particle calls, each only on a ServerLevel and also 0.5 above y.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123764_, x, y + 0.5, z, 4, 2, 2, 1, 0.8);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y + 0.5, z, 1, 0.8, 0.8, 0.8, 1);
			// RNG1 picks the item: 1–19 gives Blocks.f_50069_, 22–69 Items.f_42451_, 72–94
			// Items.f_151049_ and 97–99 Items.f_42415_. An entity that is not a MorckEntity reads
			// 0 for both rolls, matches no band and so only gets the orb chance at the end.
			if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) > 0
					&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) < 20) {
				// RNG2 here gives one entity for 0–39, two for 42–69 and four for 72–99; e.g. RNG1
				// 12 and RNG2 55 spawn two.
				if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 40) {
					if (world instanceof ServerLevel _level) {
						// Each ItemEntity wraps a new ItemStack of count 1 at the death position
						// and is added with m_7967_. Larger drops loop, so they appear as separate
						// entities rather than one stack.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50069_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 41
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 70) {
					for (int index0 = 0; index0 < 2; index0++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50069_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 71
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 100) {
					for (int index1 = 0; index1 < 4; index1++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50069_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) > 21
					&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) < 70) {
				// Same cut-offs as the first band but bigger counts: 0–39 one, 42–69 four, 72–99
				// eight; e.g. RNG1 45 and RNG2 80 spawn eight.
				if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 40) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 41
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 70) {
					for (int index2 = 0; index2 < 4; index2++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 71
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 100) {
					for (int index3 = 0; index3 < 8; index3++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) > 71
					&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) < 95) {
				// The cut-offs move in this band: RNG2 0–59 gives one, 62–79 three, 82–99 five.
				if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 60) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 61
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 80) {
					for (int index4 = 0; index4 < 3; index4++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 81
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 100) {
					for (int index5 = 0; index5 < 5; index5++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) > 96
					&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG1) : 0) < 100) {
				// RNG2 in this band: 0–79 gives one, 82–89 two, 92–97 four, 99 seven and the jackpot.
				if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 80) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 81
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 90) {
					for (int index6 = 0; index6 < 2; index6++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 91
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 98) {
					for (int index7 = 0; index7 < 4; index7++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) > 98
						&& (entity instanceof MorckEntity _datEntI ? _datEntI.m_20088_().m_135370_(MorckEntity.DATA_RNG2) : 0) < 100) {
					for (int index8 = 0; index8 < 7; index8++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Only RNG1 97–99 together with RNG2 99 reaches this. For a ServerPlayer
					// source whose jackpot progress is not m_8193_, each string from m_8219_ is
					// passed to m_135988_; non-player sources skip it.
					if ((!(sourceentity instanceof ServerPlayer _plr) || !(_plr.m_9236_() instanceof ServerLevel)
							|| !_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:jackpot"))).m_8193_())
							&& sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:jackpot"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// This roll is independent of both bands, so a CURSED_ORB can come with any tier of
			// drop or with none.
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_ORB.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
