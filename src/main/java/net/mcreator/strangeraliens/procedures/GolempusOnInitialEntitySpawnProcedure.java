/*
 * Plays the Golempus spawn sequence: on the server it applies a long effect, starts the Spawn
 * animation, then queues tasks with wait values from 12 to 125. The task at 13 swaps in
 * golempus_texture. The tasks at 12 through 111 fire level event 2001, growing from one position
 * to a plus shape of five and then a 3x3 square of nine. The last task, at 125, sets
 * DATA_EffectRNG true, sets DATA_DoNotAttack false and clears all effects. Each task captures the
 * spawn coordinates and the entity itself, so its positions mix the fixed spawn point with the
 * entity's current x and z.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.GolempussEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

/**
 * Holds no state; all timing lives in the queued lambdas, so calling execute twice for one entity
 * queues a second full sequence.
 */
public class GolempusOnInitialEntitySpawnProcedure {
   /**
    * Skips everything for a null entity; world is not checked here, and the queued tasks use both
    * world and entity whenever they run.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // Applies the effect only when the entity's own level is not client-side, per the negated
         // m_5776_ check.
         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            // MobEffects.f_19597_ for 333 ticks at amplifier 6 (level 7); the two false flags make
            // it non-ambient and hide its particles. The task at 125 clears all effects, which
            // ends this one early if it is still active.
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 333, 6, false, false));
         }

         // Only a GolempussEntity gets the animation; any other living entity passed here still
         // gets the effect and every level event.
         if (entity instanceof GolempussEntity animatable) {
            animatable.setAnimation("animation.Golempus.Spawn");
         }

         // The texture swap uses a wait of 13, one more than the first level event at 12; it
         // checks the type again because the lambda holds only the captured Entity.
         MythicBeastsMod.queueServerWork(13, () -> {
            if (entity instanceof GolempussEntity animatable) {
               animatable.setTexture("golempus_texture");
            }
         });

         // Fires level event 2001 at the block holding the spawn point, passing the numeric id
         // (Block.m_49956_) of the block state one block below it. That state is read when the
         // task runs, not at spawn, so a block changed in the meantime changes the data sent.
         MythicBeastsMod.queueServerWork(12, () -> world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z)))));
         // At 30 the events widen to five positions: the centre plus one block each way along x
         // and z.
         MythicBeastsMod.queueServerWork(30, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            // The x offset uses entity.m_20185_() read when the task runs, while y, z and the
            // block-below lookup stay at the spawn values. If the Golempus has moved, this
            // position drifts from the spawn point but the centre one does not.
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            // The z neighbours use the same mix: entity.m_20189_() plus or minus 1, with the spawn
            // x.
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // At 44 the same five positions repeat; only the block-below read and the entity's
         // current x and z can differ from the run at 30.
         MythicBeastsMod.queueServerWork(44, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // From 55 on, each task adds the four diagonal corners, giving nine positions in a 3x3
         // square.
         MythicBeastsMod.queueServerWork(55, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            // The diagonals take both x and z from the entity's current position. With no
            // movement, an entity at 5.5, 64, 5.5 gives corners 4,64,4; 6,64,4; 6,64,6; 4,64,6.
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // At 83 the nine-position pattern repeats, 28 after the task at 55; the tasks at 90, 97,
         // 104 and 111 are each 7 apart.
         MythicBeastsMod.queueServerWork(83, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // The block-below id is read again for each of the nine calls, not once per task.
         MythicBeastsMod.queueServerWork(90, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // Every event in these tasks sends the id of the single block below the spawn point, even
         // for corner positions that stand over other blocks.
         MythicBeastsMod.queueServerWork(97, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // Nothing shares the position list between tasks, so a change to the pattern has to be
         // made in each task separately.
         MythicBeastsMod.queueServerWork(104, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // The task at 111 fires the last level event, 14 before the final task at 125.
         MythicBeastsMod.queueServerWork(111, () -> {
            world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, z), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(x, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() - 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() + 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
            world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_() - 1.0, y, entity.m_20189_() + 1.0), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z))));
         });
         // The final task turns DATA_EffectRNG on and DATA_DoNotAttack off in the entity's synced
         // data; until it runs, both flags keep whatever values the entity already had.
         MythicBeastsMod.queueServerWork(125, () -> {
            if (entity instanceof GolempussEntity _datEntSetB) {
               _datEntSetB.m_20088_().m_135381_(GolempussEntity.DATA_EffectRNG, true);
            }

            // Checked separately from the flag above; for a GolempussEntity both flags change
            // together, and for any other type neither does.
            if (entity instanceof GolempussEntity _datEntSetB) {
               _datEntSetB.m_20088_().m_135381_(GolempussEntity.DATA_DoNotAttack, false);
            }

            // m_21219_ clears all active effects on any LivingEntity, ending the 333-tick effect
            // from spawn along with any other effect present.
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21219_();
            }
         });
      }
   }
}
