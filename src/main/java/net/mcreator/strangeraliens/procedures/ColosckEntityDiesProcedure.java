/*
 * Produces a delayed death effect and drop for a Colosck entity. One tick after the call, a single
 * queued task stores a 0–99 roll in the entity's DATA_RNG. The same task plays the
 * amethyst-cluster break sound and emits one particle. It then makes two independent random
 * checks: a 70% one that drops Items.f_151049_ in a count set by the roll, and a 40% one that
 * drops a cursed orb.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.ColosckEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ColosckEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The roll is written and read inside this one task, so the drop table always sees the
		// value set just above.
		MythicBeastsMod.queueServerWork(1, () -> {
			if (entity instanceof ColosckEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ColosckEntity.DATA_RNG, (int) (Math.random() * 100));
			// The sound is played through m_5594_ with a null player when m_5776_ is false, and
			// through m_7785_ otherwise. A world that is not a Level plays nothing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// A single particle is placed half a block above the death point. The last three
			// arguments are 0, 1, 0.
			world.m_7106_(ParticleTypes.f_123813_, x, (y + 0.5), z, 0, 1, 0);
			// This 70% check uses its own Math.random call, separate from the stored roll. When it
			// fails, the stored roll has no effect.
			if (Math.random() < 0.7) {
				// The stored roll r chooses the count: 1 to 19 gives 2, 22 to 49 gives 4, 52 to 79
				// gives 8, 82 to 96 gives 12, and 99 gives 16. For example, r = 90 spawns 12
				// single-item entities. A non-ColosckEntity reads as 0 and matches no branch.
				if ((entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) > 0
						&& (entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) < 20) {
					for (int index0 = 0; index0 < 2; index0++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) > 21
						&& (entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) < 50) {
					for (int index1 = 0; index1 < 4; index1++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) > 51
						&& (entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) < 80) {
					for (int index2 = 0; index2 < 8; index2++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) > 81
						&& (entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) < 97) {
					for (int index3 = 0; index3 < 12; index3++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else if ((entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) > 98
						&& (entity instanceof ColosckEntity _datEntI ? _datEntI.m_20088_().m_135370_(ColosckEntity.DATA_RNG) : 0) < 100) {
					for (int index4 = 0; index4 < 16; index4++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151049_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// The 40% orb check runs whether or not the 70% check passed, so both drops, one, or
			// neither can occur.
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
