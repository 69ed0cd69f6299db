/*
 * A hostile GeckoLib-animated monster whose state is a set of synced data entries: flags,
 * counters, a texture name and an animation name. They get defaults in m_8097_, are written to and
 * read back from a CompoundTag, and are left for outside procedures to change. m_6075_ hands the
 * level, position and entity to the tick-update procedure, and death passes the position and the
 * source's m_7639_() to the death procedure. Two animation controllers split the work: one loops
 * walk, aggression or idle while animationprocedure is "empty", and the other plays a named
 * animation once when a name is set.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.AghsonobonEntityDiesProcedure;
import net.mcreator.strangeraliens.procedures.AghsonobonOnEntityTickUpdateProcedure;
import net.mcreator.strangeraliens.procedures.SolidHitboxProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AghsonobonEntity extends Monster implements GeoEntity {
	/**
	 * All accessors are keyed to this class. Boolean entries use f_135035_, integers use f_135028_
	 * and strings use f_135030_. Every one gets a default in m_8097_, and all except SHOOT and
	 * ANIMATION are saved to NBT.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_DoSpecialAbilityIncrement = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_SpecialAbility = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Attack = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_SpecialAbilityCooldown = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ShootControl = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_ChargeShoot = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ChargePhaseShoot = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_CooldownAttack = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Switch_Attack = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_AttackWait = SynchedEntityData.m_135353_(AghsonobonEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Built once from this entity and handed back unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" is the marker both predicates test. Any other value is taken as an animation name to
	 * play once. On the client it takes each new synced ANIMATION value (m_7350_).
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read; the entity is built from the registered AGHSONOBON type and the
	 * given level.
	 */
	public AghsonobonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.AGHSONOBON.get(), world);
	}

	/**
	 * Fixes the inherited values for every new instance: f_21364_ to 0, m_21557_ with false,
	 * m_274367_ with 0.6f, then m_21530_().
	 */
	public AghsonobonEntity(EntityType<AghsonobonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(0.6f);
		m_21530_();
	}

	/**
	 * Calls super first so the inherited entries exist before these are added. Each accessor then
	 * gets its starting value; the texture name set here is the one kept when a load tag has no
	 * "Texture" key.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "aghsonobon_texture");
		this.f_19804_.m_135372_(DATA_DoSpecialAbilityIncrement, false);
		this.f_19804_.m_135372_(DATA_SpecialAbility, false);
		this.f_19804_.m_135372_(DATA_Attack, false);
		this.f_19804_.m_135372_(DATA_SpecialAbilityCooldown, 0);
		this.f_19804_.m_135372_(DATA_ShootControl, false);
		this.f_19804_.m_135372_(DATA_ChargeShoot, 0);
		this.f_19804_.m_135372_(DATA_ChargePhaseShoot, 0);
		this.f_19804_.m_135372_(DATA_CooldownAttack, 0);
		this.f_19804_.m_135372_(DATA_Switch_Attack, 0);
		this.f_19804_.m_135372_(DATA_AttackWait, false);
	}

	/**
	 * Writes the synced TEXTURE entry, so the new name reaches every copy of the entity that reads
	 * it through getTexture.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Returns 0.4f whatever the pose and size.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 0.4f;
	}

	/**
	 * Returns true for any entity passed in.
	 */
	@Override
	public boolean m_7337_(Entity entity) {
		return true;
	}

	/**
	 * The result comes only from SolidHitboxProcedure.execute(), which takes no arguments, so it
	 * does not vary with this entity's state.
	 */
	@Override
	public boolean m_5829_() {
		return SolidHitboxProcedure.execute();
	}

	/**
	 * Uses the Forge spawning packet, which is what lets the PlayMessages.SpawnEntity constructor
	 * above build the entity on the receiving side.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Target goals (iron golems at 1, players at 2, hurt-by at 5) go to f_21346_, and movement
	 * goals (3, 4, 6, 7) go to f_21345_; lower numbers win in each selector. The melee reach is
	 * this mob's m_20205_ squared plus the target's m_20205_: for example, 2 and 0.6 give 4 + 0.6
	 * = 4.6.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, IronGolem.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.4, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever the distance to the closest player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * The sound is looked up by resource location on every call, not cached.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:aghsonobon_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:aghsonobon_death"));
	}

	/**
	 * The three listed damage types are rejected with false before super runs; any other source
	 * falls through to super.m_6469_ with the amount unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * Super runs first, then the death procedure receives the level, the coordinates and the
	 * entity from the damage source.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		AghsonobonEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
	}

	/**
	 * SHOOT and ANIMATION are not written, so a reloaded entity starts with their m_8097_
	 * defaults.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataDoSpecialAbilityIncrement", this.f_19804_.m_135370_(DATA_DoSpecialAbilityIncrement));
		compound.m_128379_("DataSpecialAbility", this.f_19804_.m_135370_(DATA_SpecialAbility));
		compound.m_128379_("DataAttack", this.f_19804_.m_135370_(DATA_Attack));
		compound.m_128405_("DataSpecialAbilityCooldown", this.f_19804_.m_135370_(DATA_SpecialAbilityCooldown));
		compound.m_128379_("DataShootControl", this.f_19804_.m_135370_(DATA_ShootControl));
		compound.m_128405_("DataChargeShoot", this.f_19804_.m_135370_(DATA_ChargeShoot));
		compound.m_128405_("DataChargePhaseShoot", this.f_19804_.m_135370_(DATA_ChargePhaseShoot));
		compound.m_128405_("DataCooldownAttack", this.f_19804_.m_135370_(DATA_CooldownAttack));
		compound.m_128405_("DataSwitch_Attack", this.f_19804_.m_135370_(DATA_Switch_Attack));
		compound.m_128379_("DataAttackWait", this.f_19804_.m_135370_(DATA_AttackWait));
	}

	/**
	 * Each entry is restored only if its key is present, so tags from older saves keep the
	 * defaults. Read keys must match the write names exactly, e.g. "DataSwitch_Attack".
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataDoSpecialAbilityIncrement"))
			this.f_19804_.m_135381_(DATA_DoSpecialAbilityIncrement, compound.m_128471_("DataDoSpecialAbilityIncrement"));
		if (compound.m_128441_("DataSpecialAbility"))
			this.f_19804_.m_135381_(DATA_SpecialAbility, compound.m_128471_("DataSpecialAbility"));
		if (compound.m_128441_("DataAttack"))
			this.f_19804_.m_135381_(DATA_Attack, compound.m_128471_("DataAttack"));
		if (compound.m_128441_("DataSpecialAbilityCooldown"))
			this.f_19804_.m_135381_(DATA_SpecialAbilityCooldown, compound.m_128451_("DataSpecialAbilityCooldown"));
		if (compound.m_128441_("DataShootControl"))
			this.f_19804_.m_135381_(DATA_ShootControl, compound.m_128471_("DataShootControl"));
		if (compound.m_128441_("DataChargeShoot"))
			this.f_19804_.m_135381_(DATA_ChargeShoot, compound.m_128451_("DataChargeShoot"));
		if (compound.m_128441_("DataChargePhaseShoot"))
			this.f_19804_.m_135381_(DATA_ChargePhaseShoot, compound.m_128451_("DataChargePhaseShoot"));
		if (compound.m_128441_("DataCooldownAttack"))
			this.f_19804_.m_135381_(DATA_CooldownAttack, compound.m_128451_("DataCooldownAttack"));
		if (compound.m_128441_("DataSwitch_Attack"))
			this.f_19804_.m_135381_(DATA_Switch_Attack, compound.m_128451_("DataSwitch_Attack"));
		if (compound.m_128441_("DataAttackWait"))
			this.f_19804_.m_135381_(DATA_AttackWait, compound.m_128471_("DataAttackWait"));
	}

	/**
	 * Order matters here: super first, then the procedure (which may change synced state), then
	 * m_6210_ after that change.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		AghsonobonOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1f leaves the dimensions from super unchanged.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and sets six attribute values (0.2, 275, 0.25, 5, 32, 1000); each
	 * m_22268_ result is reassigned to builder.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 275);
		builder = builder.m_22268_(Attributes.f_22284_, 0.25);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1000);
		return builder;
	}

	/**
	 * Example: not aggressive (m_5912_ false) with limb swing 0.2, outside (-0.15, 0.15), gives
	 * Walk. If m_5912_ is true and the mob is moving, the result is Aggression. If m_5912_ is true
	 * and it is still, the result is Idle. Any non-empty name stops this controller so the
	 * procedure controller can play.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) && !this.m_5912_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Aghsonobon.Walk"));
			}
			if (this.m_5912_() && event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Aghsonobon.Aggression"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Aghsonobon.Idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Holds the name seen on the previous procedurePredicate call, so a newly set name can be told
	 * apart from one already playing.
	 */
	String prevAnim = "empty";

	/**
	 * Example: the name "x" is set while prevAnim is "empty". The second clause holds, so the
	 * controller is reset and "x" is set to play once; prevAnim becomes "x". Later calls with the
	 * same name only proceed once the controller reports STOPPED. If it still reports STOPPED
	 * after setAnimation, the name goes back to "empty" and prevAnim follows. The next call then
	 * takes the else branch and returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * f_20919_ counts up by one per call; the equality test means removal with KILLED and m_21226_
	 * happen once, on the call where it reaches 20.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(AghsonobonEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writing the synced entry is what drives m_7350_, which copies the name into
	 * animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Only ANIMATION changes are copied; any other key goes to super alone.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	/**
	 * Both controllers use 8 as their transition time, and both are driven by animationprocedure.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
