/*
 * Runs when a FulunVariant2 spawns. It rolls a number from 0 to 199 into the entity's
 * DATA_RNGEntities data slot, starts its spawn animation, then queues three delayed server tasks.
 * The task at 5 sets its texture. The task at 45 reads the roll back and, if the entity is still
 * alive, summons one group of mobs picked by the band the roll falls in, with particles and a
 * sound. The task at 85 removes the entity on the server. The roll is written before any task is
 * queued.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static spawn hook and keeps no state of its own; the delayed tasks rely on the
 * roll stored on the entity plus the world and coordinates their lambdas capture.
 */
public class FulunVariant2OnInitialEntitySpawnProcedure {

    /**
     * x, y and z are the spawn point, and every queued task captures them, so mobs, particles and
     * sound appear where the Fulun first spawned even if it has since moved.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before any roll is stored or any task is queued.
        if (entity == null) return;

        // Math.random() is in [0, 1), so the roll is an int from 0 to 199 inclusive; a roll of
        // 120, for example, later picks the 101 to 130 band. Entities of any other type get no
        // roll.
        if (entity instanceof FulunVariant2Entity fulunEntity) {
            fulunEntity.m_20088_().m_135381_(FulunVariant2Entity.DATA_RNGEntities,
                    (int) (Math.random() * 200));
        }

        // Plays at once, before any queued task, so the animation runs while the texture, summon
        // and removal steps wait for their delays.
        if (entity instanceof FulunVariant2Entity animatable) {
            animatable.setAnimation("animation.FulunV2.SpawnDespawn");
        }

        // Set custom texture after a short delay
        MythicBeastsMod.queueServerWork(5, () -> {
            // Checked again inside the task because the lambda captures the plain Entity
            // parameter, not the pattern variable bound above.
            if (entity instanceof FulunVariant2Entity fulunEntity){
                fulunEntity.setTexture("fulun_v2_texture");
            }

        });

        // Runs after the texture task and before the removal at 85. The seven band checks are
        // independent ifs, but the bands 0-50, 51-100, 101-130, 131-140, 141-160, 161-198 and
        // 199-200 do not overlap and together cover 0 to 199, so exactly one fires per roll.
        MythicBeastsMod.queueServerWork(45, () -> {
            // If the entity died or was removed during the delay nothing is summoned, but the
            // removal task still runs later.
            if (!entity.m_6084_()) return;

            // (v >= a) == (v <= b) is true only for a <= v <= b, since both sides being false
            // would need v < a and v > b at once. A non-Fulun entity reads as 0 and lands here.
            // This band covers 51 of the 200 rolls and summons three Zaipo stacked at y, y + 1 and
            // y + 2.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 0) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 50)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.ZAIPO.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    // Spawning can yield null; the check guards the velocity reset, which leaves
                    // the summoned mob motionless where it appears.
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                // Same pattern one block higher; each spawn is checked and zeroed on its own, so
                // one failed spawn does not stop the others.
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.ZAIPO.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y + 1, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.ZAIPO.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y + 2, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                // Thirty particles one block above the spawn point, with zero offset spread and
                // speed 1, sent from the server level.
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }
                // On the server the sound is played for nearby players with no source player; on a
                // client it is only played locally. Both use the underwater-exit event at volume 1
                // and pitch 1.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // 50 rolls (51 to 100) summon two Noiden, at y and y + 2, leaving y + 1 empty.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 51) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 100)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.NOIDEN.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.NOIDEN.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y + 2, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // 30 rolls (101 to 130) summon one drowned skeleton at the spawn block.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 101) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 130)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.DROWNED_SKELETON.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // Only 10 rolls (131 to 140) give the drowned creeper, the second rarest outcome.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 131) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 140)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.DROWNEED_CREEPER.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // 20 rolls (141 to 160) summon one Enderfish.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 141) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 160)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.ENDERFISH.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // 38 rolls (161 to 198) summon one Golon.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 161) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 198)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.GOLON.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }

            // The roll tops out at 199, so only 199 reaches this band: a 1 in 200 chance, the
            // rarest outcome, and the only one that also adds a lightning bolt.
            if (((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) >= 199) == ((entity instanceof FulunVariant2Entity _datEntInt
                    ? _datEntInt.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities)
                    : 0) <= 200)) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MythicBeastsModEntities.DROWNED_ELECTRIC_CREEPER.get().m_262496_(
                            _level,
                            BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED
                    );
                    if (entityToSpawn != null) {
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
                if (world instanceof ServerLevel _level) {
                    // The bolt is built and placed at the centre of the spawn block before being
                    // added to the level, so it strikes where the Fulun spawned.
                    LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
                    entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
                    entityToSpawn.m_20874_(true);
                    _level.m_7967_(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_123769_, x, (y + 1), z, 30, 0, 0, 0, 1);
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")),
                                SoundSource.HOSTILE, 1, 1, false);
                    }
                }
            }
        });

        // Removal comes 40 after the summon task, so the entity goes only after its mobs have
        // appeared; unlike that task it does not check whether the entity is alive.
        MythicBeastsMod.queueServerWork(85, () -> {
            // Removal is skipped on a client, leaving it to the server.
            if (!entity.m_9236_().m_5776_()) {
                entity.m_146870_();
            }
        });
    }
}
