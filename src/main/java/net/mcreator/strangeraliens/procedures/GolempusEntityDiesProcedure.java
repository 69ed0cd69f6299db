/*
 * When a Golempus is killed, gives a killing server player the mythic_beasts:harder_than_rock
 * advancement, rolls a number from 0 to 99 into the entity's synced DATA_RNG value, and sets off a
 * 2.0-power explosion two blocks above the death point. One queued server task then reads that
 * roll back to decide how many MORCK mobs appear, and makes two separate drop rolls. The roll has
 * to be written before the task is queued, because the task reads it only from the entity's data,
 * not from a local variable.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.GolempussEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GolempusEntityDiesProcedure {
   /**
    * Does nothing unless both the dying entity and the killer are non-null, so a death with no
    * killer entity gives no advancement, roll, explosion, spawns or drops.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
      if (entity != null && sourceentity != null) {
         // Goes on only when the killer is not a server player who has already completed the
         // advancement; a killer that is not a player also passes this test, but the instanceof
         // check below then filters it out.
         if (!(sourceentity instanceof ServerPlayer _plrCldCheck2
            && _plrCldCheck2.m_9236_() instanceof ServerLevel
            && _plrCldCheck2.m_8960_().m_135996_(_plrCldCheck2.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:harder_than_rock"))).m_8193_())) {
            if (sourceentity instanceof ServerPlayer _player) {
               Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:harder_than_rock"));
               AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
               // Awards every criterion still remaining, so a later kill by a player who has
               // finished the advancement awards nothing.
               if (!_ap.m_8193_()) {
                  for (String _criterion : _ap.m_8219_()) {
                     _player.m_8960_().m_135988_(_adv, _criterion);
                  }
               }
            }
         }

         if (entity instanceof GolempussEntity _datEntSetI) {
            // Math.random() is always below 1, so the cast gives 0 to 99; for example, 0.734
            // becomes 73.
            _datEntSetI.m_20088_().m_135381_(GolempussEntity.DATA_RNG, (int)(Math.random() * 100.0));
         }

         // Explodes only when the level is not client-side, with no source entity and
         // Level.ExplosionInteraction.NONE.
         if (world instanceof Level _level && !_level.m_5776_()) {
            _level.m_254849_(null, x, y + 2.0, z, 2.0F, Level.ExplosionInteraction.NONE);
         }

         // Deferred through queueServerWork with a wait of 1; the lambda keeps the entity
         // reference and the death coordinates x, y and z.
         MythicBeastsMod.queueServerWork(1, () -> {
            // Buckets the roll: 1 to 59 spawns one MORCK, 62 to 89 three, and 92 to 99 six. A roll
            // of 0, 60, 61, 90 or 91, or an entity that is not a GolempussEntity (read as 0),
            // spawns none.
            if ((entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) > 0
               && (entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) < 60) {
               for (int index0 = 0; index0 < 1; index0++) {
                  if (world instanceof ServerLevel _level) {
                     // Each MORCK goes two blocks above the death point, offset by 0 up to 1.2 in
                     // x and z; for x = 10.5 the block x is 10 or 11.
                     Entity entityToSpawn = MythicBeastsModEntities.MORCK.get()
                        .m_262496_(_level, BlockPos.m_274561_(x + Math.random() * 1.2, y + 2.0, z + Math.random() * 1.2), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }
               }
            } else if ((entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) > 61
               && (entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) < 90) {
               for (int index1 = 0; index1 < 3; index1++) {
                  if (world instanceof ServerLevel _level) {
                     Entity entityToSpawn = MythicBeastsModEntities.MORCK.get()
                        .m_262496_(_level, BlockPos.m_274561_(x + Math.random() * 1.2, y + 2.0, z + Math.random() * 1.2), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }
               }
            } else if ((entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) > 91
               && (entity instanceof GolempussEntity _datEntI ? _datEntI.m_20088_().m_135370_(GolempussEntity.DATA_RNG) : 0) < 100) {
               for (int index2 = 0; index2 < 6; index2++) {
                  if (world instanceof ServerLevel _level) {
                     Entity entityToSpawn = MythicBeastsModEntities.MORCK.get()
                        .m_262496_(_level, BlockPos.m_274561_(x + Math.random() * 1.2, y + 2.0, z + Math.random() * 1.2), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                     }
                  }
               }
            }

            // The cursed orb drops with chance 0.7; this roll is independent of the spawns and of
            // the core roll, so both items can drop together.
            if (Math.random() < 0.7 && world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_ORB.get()));
               // The dropped stack cannot be picked up for 10 ticks.
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }

            // The overcharged core drops with chance 0.01, about one kill in a hundred.
            if (Math.random() < 0.01 && world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.GOLEMPUS_OVERCHARGED_CORE.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         });
      }
   }
}
