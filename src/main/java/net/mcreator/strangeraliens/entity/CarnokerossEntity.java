/*
 * Defines an animated hostile boss mob whose behaviour is split between this class and three
 * procedures: one run on initial spawn, one each tick and one on death. Its state lives in synced
 * data keys declared as public static accessors; each key is given a default when the data is
 * defined, and most are written to NBT and read back. Two animation controllers share the
 * animationprocedure string: while it equals "empty" the movement controller chooses an idle,
 * walk, aggression or death clip, otherwise the procedure controller plays the named clip once and
 * then clears it. A server boss bar follows the ratio of m_21223_() to m_21233_() for the players
 * handed to it.
 */
package net.mcreator.strangeraliens.entity;

import javax.annotation.Nullable;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.CarnokerosEntityDiesProcedure;
import net.mcreator.strangeraliens.procedures.CarnokerosOnEntityTickUpdateProcedure;
import net.mcreator.strangeraliens.procedures.CarnokerossOnInitialEntitySpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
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

public class CarnokerossEntity extends Monster implements GeoEntity {
	/**
	 * Each accessor is registered against this class with a serializer matching its generic type:
	 * f_135035_ for Boolean, f_135030_ for String and f_135028_ for Integer. Every key declared
	 * here must also get a default in m_8097_ below before it can be read or set.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_Cooldown = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Effect = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Switch_Phases = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Phase1_Buff = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_No_Attack_By_Phases = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_GolempusRNG = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Switch_Attack = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Phases_Spawn_Entities = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Attack = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Special_Abiity = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_chargePhaseRamm = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_chargePhaseCooldownRamm = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_RammControll = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_RammDamage = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_RammDetectHit = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Phase1 = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_SpecialAbilityCooldowns = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_DoSpecialAbilityIncrement = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_SpawnDoNotPhases = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Push = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_RNGCale = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RNGHorn = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_Phase2 = SynchedEntityData.m_135353_(CarnokerossEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * One cache per entity instance, returned to the animation library through
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Sentinel "empty" means no procedure animation is pending, which hands control to
	 * movementPredicate. Any other value is a clip name that procedurePredicate plays once. On the
	 * client it is overwritten from the synced ANIMATION key in m_7350_.
	 */
	public String animationprocedure = "empty";
	/**
	 * Purple bar with ten notches, titled from this.m_5446_() when the entity is constructed.
	 * Players are added in m_6457_, removed in m_6452_, and its progress is refreshed in m_8024_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.NOTCHED_10);

	/**
	 * Packet-based constructor ignores the packet's contents and delegates with the registered
	 * CARNOKEROSS type.
	 */
	public CarnokerossEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.CARNOKEROSS.get(), world);
	}

	public CarnokerossEntity(EntityType<CarnokerossEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
	}

	/**
	 * Gives every synced key its starting value, with super called first so the parent's keys
	 * exist as well. DATA_SpawnDoNotPhases is the only Boolean that starts true. ANIMATION starts
	 * as "undefined", not the "empty" sentinel used by animationprocedure.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "no_texture");
		this.f_19804_.m_135372_(DATA_Cooldown, 0);
		this.f_19804_.m_135372_(DATA_Effect, 0);
		this.f_19804_.m_135372_(DATA_Switch_Phases, 0);
		this.f_19804_.m_135372_(DATA_Phase1_Buff, 0);
		this.f_19804_.m_135372_(DATA_No_Attack_By_Phases, false);
		this.f_19804_.m_135372_(DATA_GolempusRNG, 0);
		this.f_19804_.m_135372_(DATA_Switch_Attack, 0);
		this.f_19804_.m_135372_(DATA_Phases_Spawn_Entities, false);
		this.f_19804_.m_135372_(DATA_Attack, false);
		this.f_19804_.m_135372_(DATA_Special_Abiity, false);
		this.f_19804_.m_135372_(DATA_chargePhaseRamm, 0);
		this.f_19804_.m_135372_(DATA_chargePhaseCooldownRamm, 0);
		this.f_19804_.m_135372_(DATA_RammControll, false);
		this.f_19804_.m_135372_(DATA_RammDamage, 0);
		this.f_19804_.m_135372_(DATA_RammDetectHit, false);
		this.f_19804_.m_135372_(DATA_Phase1, false);
		this.f_19804_.m_135372_(DATA_SpecialAbilityCooldowns, 0);
		this.f_19804_.m_135372_(DATA_DoSpecialAbilityIncrement, false);
		this.f_19804_.m_135372_(DATA_SpawnDoNotPhases, true);
		this.f_19804_.m_135372_(DATA_Push, false);
		this.f_19804_.m_135372_(DATA_RNGCale, 0);
		this.f_19804_.m_135372_(DATA_RNGHorn, 0);
		this.f_19804_.m_135372_(DATA_Phase2, false);
	}

	/**
	 * Texture is stored in the synced TEXTURE key, defaults to "no_texture" and is saved under
	 * "Texture".
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Builds the spawn packet through Forge's NetworkHooks rather than the vanilla packet.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Target goals go on f_21346_ and movement goals on f_21345_, and a lower number gives higher
	 * priority. Players are therefore preferred at 1 over iron golems at 2, and retaliation
	 * through HurtByTargetGoal comes last at 4.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, IronGolem.class, true, true));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.35, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance passed in.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Ambient, step, hurt and death sounds are each looked up by name in Forge's sound registry
	 * and reuse the ravager's sounds.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays the step sound at 0.15f and 1 on every call, whatever the position or block passed
		// in.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.death"));
	}

	/**
	 * Damage whose direct source m_7640_() is a thrown potion or an area effect cloud is refused,
	 * as are the three listed damage types. Each refusal returns false before super runs, so none
	 * of it is applied. All other damage goes to the parent unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * Super runs first, then the death procedure gets the level, position, this entity and
	 * source.m_7639_().
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		CarnokerosEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	/**
	 * The parent's spawn data is computed first and returned untouched. The spawn procedure runs
	 * in between, so it sees the entity after the parent's setup.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		CarnokerossOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	/**
	 * Writes each persisted key under a "Data" prefix plus its name. These names must match the
	 * ones read in m_7378_ exactly, or the value falls back to its default on reload. SHOOT and
	 * ANIMATION are not written here.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataCooldown", this.f_19804_.m_135370_(DATA_Cooldown));
		compound.m_128405_("DataEffect", this.f_19804_.m_135370_(DATA_Effect));
		compound.m_128405_("DataSwitch_Phases", this.f_19804_.m_135370_(DATA_Switch_Phases));
		compound.m_128405_("DataPhase1_Buff", this.f_19804_.m_135370_(DATA_Phase1_Buff));
		compound.m_128379_("DataNo_Attack_By_Phases", this.f_19804_.m_135370_(DATA_No_Attack_By_Phases));
		compound.m_128405_("DataGolempusRNG", this.f_19804_.m_135370_(DATA_GolempusRNG));
		compound.m_128405_("DataSwitch_Attack", this.f_19804_.m_135370_(DATA_Switch_Attack));
		compound.m_128379_("DataPhases_Spawn_Entities", this.f_19804_.m_135370_(DATA_Phases_Spawn_Entities));
		compound.m_128379_("DataAttack", this.f_19804_.m_135370_(DATA_Attack));
		compound.m_128379_("DataSpecial_Abiity", this.f_19804_.m_135370_(DATA_Special_Abiity));
		compound.m_128405_("DatachargePhaseRamm", this.f_19804_.m_135370_(DATA_chargePhaseRamm));
		compound.m_128405_("DatachargePhaseCooldownRamm", this.f_19804_.m_135370_(DATA_chargePhaseCooldownRamm));
		compound.m_128379_("DataRammControll", this.f_19804_.m_135370_(DATA_RammControll));
		compound.m_128405_("DataRammDamage", this.f_19804_.m_135370_(DATA_RammDamage));
		compound.m_128379_("DataRammDetectHit", this.f_19804_.m_135370_(DATA_RammDetectHit));
		compound.m_128379_("DataPhase1", this.f_19804_.m_135370_(DATA_Phase1));
		compound.m_128405_("DataSpecialAbilityCooldowns", this.f_19804_.m_135370_(DATA_SpecialAbilityCooldowns));
		compound.m_128379_("DataDoSpecialAbilityIncrement", this.f_19804_.m_135370_(DATA_DoSpecialAbilityIncrement));
		compound.m_128379_("DataSpawnDoNotPhases", this.f_19804_.m_135370_(DATA_SpawnDoNotPhases));
		compound.m_128379_("DataPush", this.f_19804_.m_135370_(DATA_Push));
		compound.m_128405_("DataRNGCale", this.f_19804_.m_135370_(DATA_RNGCale));
		compound.m_128405_("DataRNGHorn", this.f_19804_.m_135370_(DATA_RNGHorn));
		compound.m_128379_("DataPhase2", this.f_19804_.m_135370_(DATA_Phase2));
	}

	/**
	 * Each value is restored only if its key is present. A tag without a key leaves the default
	 * set in m_8097_, so data saved before a key existed still loads.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataCooldown"))
			this.f_19804_.m_135381_(DATA_Cooldown, compound.m_128451_("DataCooldown"));
		if (compound.m_128441_("DataEffect"))
			this.f_19804_.m_135381_(DATA_Effect, compound.m_128451_("DataEffect"));
		if (compound.m_128441_("DataSwitch_Phases"))
			this.f_19804_.m_135381_(DATA_Switch_Phases, compound.m_128451_("DataSwitch_Phases"));
		if (compound.m_128441_("DataPhase1_Buff"))
			this.f_19804_.m_135381_(DATA_Phase1_Buff, compound.m_128451_("DataPhase1_Buff"));
		if (compound.m_128441_("DataNo_Attack_By_Phases"))
			this.f_19804_.m_135381_(DATA_No_Attack_By_Phases, compound.m_128471_("DataNo_Attack_By_Phases"));
		if (compound.m_128441_("DataGolempusRNG"))
			this.f_19804_.m_135381_(DATA_GolempusRNG, compound.m_128451_("DataGolempusRNG"));
		if (compound.m_128441_("DataSwitch_Attack"))
			this.f_19804_.m_135381_(DATA_Switch_Attack, compound.m_128451_("DataSwitch_Attack"));
		if (compound.m_128441_("DataPhases_Spawn_Entities"))
			this.f_19804_.m_135381_(DATA_Phases_Spawn_Entities, compound.m_128471_("DataPhases_Spawn_Entities"));
		if (compound.m_128441_("DataAttack"))
			this.f_19804_.m_135381_(DATA_Attack, compound.m_128471_("DataAttack"));
		if (compound.m_128441_("DataSpecial_Abiity"))
			this.f_19804_.m_135381_(DATA_Special_Abiity, compound.m_128471_("DataSpecial_Abiity"));
		if (compound.m_128441_("DatachargePhaseRamm"))
			this.f_19804_.m_135381_(DATA_chargePhaseRamm, compound.m_128451_("DatachargePhaseRamm"));
		if (compound.m_128441_("DatachargePhaseCooldownRamm"))
			this.f_19804_.m_135381_(DATA_chargePhaseCooldownRamm, compound.m_128451_("DatachargePhaseCooldownRamm"));
		if (compound.m_128441_("DataRammControll"))
			this.f_19804_.m_135381_(DATA_RammControll, compound.m_128471_("DataRammControll"));
		if (compound.m_128441_("DataRammDamage"))
			this.f_19804_.m_135381_(DATA_RammDamage, compound.m_128451_("DataRammDamage"));
		if (compound.m_128441_("DataRammDetectHit"))
			this.f_19804_.m_135381_(DATA_RammDetectHit, compound.m_128471_("DataRammDetectHit"));
		if (compound.m_128441_("DataPhase1"))
			this.f_19804_.m_135381_(DATA_Phase1, compound.m_128471_("DataPhase1"));
		if (compound.m_128441_("DataSpecialAbilityCooldowns"))
			this.f_19804_.m_135381_(DATA_SpecialAbilityCooldowns, compound.m_128451_("DataSpecialAbilityCooldowns"));
		if (compound.m_128441_("DataDoSpecialAbilityIncrement"))
			this.f_19804_.m_135381_(DATA_DoSpecialAbilityIncrement, compound.m_128471_("DataDoSpecialAbilityIncrement"));
		if (compound.m_128441_("DataSpawnDoNotPhases"))
			this.f_19804_.m_135381_(DATA_SpawnDoNotPhases, compound.m_128471_("DataSpawnDoNotPhases"));
		if (compound.m_128441_("DataPush"))
			this.f_19804_.m_135381_(DATA_Push, compound.m_128471_("DataPush"));
		if (compound.m_128441_("DataRNGCale"))
			this.f_19804_.m_135381_(DATA_RNGCale, compound.m_128451_("DataRNGCale"));
		if (compound.m_128441_("DataRNGHorn"))
			this.f_19804_.m_135381_(DATA_RNGHorn, compound.m_128451_("DataRNGHorn"));
		if (compound.m_128441_("DataPhase2"))
			this.f_19804_.m_135381_(DATA_Phase2, compound.m_128471_("DataPhase2"));
	}

	/**
	 * Order each tick: parent logic, then the tick procedure with current position, then
	 * this.m_6210_().
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		CarnokerosOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1f returns the parent's dimensions unchanged for every pose.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	/**
	 * Progress is the quotient of the two values. For example, 200 of 400 sets the bar to 0.5. The
	 * float result stays between 0 and 1 while the first value does not exceed the second.
	 */
	@Override
	public void m_8024_() {
		super.m_8024_();
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and overrides six attribute values, returning the builder
	 * unbuilt. Changing a number here changes the base value for every instance of this type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.215);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1.2);
		return builder;
	}

	/**
	 * Yields to the procedure controller by returning STOP whenever a procedure clip is set.
	 * Otherwise the idle branch is taken when the mob is nearly still (limb swing strictly between
	 * -0.15 and 0.15 and not moving) or when m_5912_() is true. Inside that branch m_21224_()
	 * plays Death once; m_5912_() while moving loops Aggression; anything else loops Idle. Moving
	 * with swing 0.5 and m_5912_() false falls through to Walk.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if ((!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || this.m_5912_()) {
				if (this.m_21224_()) {
					return event.setAndContinue(RawAnimation.begin().thenPlay("animation.Carnokeros.Death"));
				}
				if (this.m_5912_() && event.isMoving()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Carnokeros.Aggression"));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Carnokeros.Idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Carnokeros.Walk"));
		}
		return PlayState.STOP;
	}

	/**
	 * Name seen on the previous evaluation, used to detect when a new procedure clip has been
	 * requested.
	 */
	String prevAnim = "empty";

	/**
	 * The clip is (re)applied when a name is set and either the controller has stopped or the name
	 * differs from prevAnim. Example: a new name, with prevAnim "empty", forces a reset so the
	 * clip starts from its first frame. Later evaluations with the same name and a running
	 * controller skip the block and just continue. If the controller still reports STOPPED after
	 * the clip is set, the name is cleared to "empty", which returns control to movementPredicate
	 * on the next evaluation.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Recorded after every non-empty pass so the next call can tell a repeat from a change.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * Counts up once per call. Removal with KILLED and the m_21226_() call happen only on the call
	 * where the counter equals exactly 70, which leaves time for the Death clip chosen in
	 * movementPredicate.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 70) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced key. The clip only reaches procedurePredicate on the client, through
	 * m_7350_; the server-side animationprocedure field is not changed here.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Runs for every synced key change, but only an ANIMATION change with this.m_9236_().m_5776_()
	 * true copies the value into animationprocedure, the field both predicates read.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	/**
	 * Both controllers use a transition length of 8 and run side by side. Because
	 * movementPredicate stops while a procedure clip is set and procedurePredicate stops while
	 * none is, at most one of them drives the model at a time.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
