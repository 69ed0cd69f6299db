/*
 * A hostile melee mob that targets players and iron golems but holds back its melee goal until
 * DATA_DoNotAttack turns false. Spawn and death are handed to
 * GolempusOnInitialEntitySpawnProcedure and GolempusEntityDiesProcedure, which receive the entity
 * and its position. Its texture, two flags and an integer are synchronised entity data, saved to
 * and restored from NBT. An ANIMATION string is synchronised as well and copied into
 * animationprocedure on the client.
 */
package net.mcreator.strangeraliens.entity;

import javax.annotation.Nullable;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.GolempusEntityDiesProcedure;
import net.mcreator.strangeraliens.procedures.GolempusOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class GolempussEntity extends Monster {
	/**
	 * Animation name synchronised to clients, defaulting to "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GolempussEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GolempussEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Boolean saved as "DataEffectRNG". This class only defines, saves and restores it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_EffectRNG = SynchedEntityData.m_135353_(GolempussEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_DoNotAttack = SynchedEntityData.m_135353_(GolempussEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Integer saved as "DataRNG", starting at 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_RNG = SynchedEntityData.m_135353_(GolempussEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Client-side mirror of ANIMATION, updated in m_7350_.
	 */
	public String animationprocedure = "empty";

	public GolempussEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.GOLEMPUSS.get(), world);
	}

	public GolempussEntity(EntityType<GolempussEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "no_texture");
		this.f_19804_.m_135372_(DATA_EffectRNG, false);
		// The spawn procedure clears it at 125 ticks; until then the golem does not attack.
		this.f_19804_.m_135372_(DATA_DoNotAttack, true);
		this.f_19804_.m_135372_(DATA_RNG, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Players are the preferred targets at priority 1, and iron golems come at 2.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, IronGolem.class, true, true));
		// The melee goal moves at 1.35 times base speed and is gated on the flag checked below.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.35, false) {
			// The goal can start only once DATA_DoNotAttack is false. Until then the mob may hold
			// a target, but this melee goal will not run.
			@Override
			public boolean m_8036_() {
				return !GolempussEntity.this.f_19804_.m_135370_(DATA_DoNotAttack) && super.m_8036_();
			}

			// Returns this mob's m_20205_ squared plus the target's. Widths 1.4 and 0.6 give 1.96
			// + 0.6 = 2.56.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	/**
	 * The superclass runs first. The death procedure then gets the level, the position, this
	 * entity and the damage source's m_7639_() result.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		GolempusEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	/**
	 * The superclass spawn setup runs first and its result is returned unchanged. The spawn
	 * procedure runs after it with the spawn position.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GolempusOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	/**
	 * Saves the texture and all three custom values; the animation name is not stored.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataEffectRNG", this.f_19804_.m_135370_(DATA_EffectRNG));
		compound.m_128379_("DataDoNotAttack", this.f_19804_.m_135370_(DATA_DoNotAttack));
		compound.m_128405_("DataRNG", this.f_19804_.m_135370_(DATA_RNG));
	}

	/**
	 * Each key is applied only if present. A missing "DataDoNotAttack" leaves the default true, so
	 * the melee goal stays blocked.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataEffectRNG"))
			this.f_19804_.m_135381_(DATA_EffectRNG, compound.m_128471_("DataEffectRNG"));
		if (compound.m_128441_("DataDoNotAttack"))
			this.f_19804_.m_135381_(DATA_DoNotAttack, compound.m_128471_("DataDoNotAttack"));
		if (compound.m_128441_("DataRNG"))
			this.f_19804_.m_135381_(DATA_RNG, compound.m_128451_("DataRNG"));
	}

	public static void init() {
	}

	/**
	 * Six attribute values are chained onto Mob.m_21552_, with each m_22268_ call returning the
	 * builder.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.8);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Copies ANIMATION into animationprocedure only for that key and only where
	 * m_9236_().m_5776_() is true.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}
}
