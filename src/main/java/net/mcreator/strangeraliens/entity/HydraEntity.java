/*
 * A large, GeckoLib-animated hostile mob whose fight logic is handed to two procedures.
 * HydraOnEntityTickUpdateProcedure runs in m_6075_ after the superclass, and
 * HydraEntityIsHurtProcedure runs in m_6469_ before the superclass. Every DATA_ value and the
 * texture are synchronised entity data, saved to and restored from NBT so the state survives
 * reloads. As in the other animated mobs, server code sets ANIMATION and the client copies it into
 * animationprocedure. Two controllers then split playback between looping Walk or Idle and
 * one-shot animations. Hit and death sounds are looked up by registry name.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.HydraEntityIsHurtProcedure;
import net.mcreator.strangeraliens.procedures.HydraOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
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

public class HydraEntity extends Monster implements GeoEntity {
	/**
	 * Animation name synchronised to clients, defaulting to "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Texture name, defaulting to "hydra_texture" and saved under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * This class only defines this and the following DATA_ accessors, gives them defaults in
	 * m_8097_, and saves and loads them; nothing else in this class reads them.
	 */
	public static final EntityDataAccessor<Boolean> DATA_SpawnFuluns = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_StunCooldown = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Integer starting at 0, saved as "DataStunWaitingForHit".
	 */
	public static final EntityDataAccessor<Integer> DATA_StunWaitingForHit = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_HitPH = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_StunPH1 = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_StunPH2 = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_Attack = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Integer starting at 0, saved as "DataAttackCooldown".
	 */
	public static final EntityDataAccessor<Integer> DATA_AttackCooldown = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_SpawnDoNothAttack = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Integer starting at 0, saved as "DataTentaclesTimer".
	 */
	public static final EntityDataAccessor<Integer> DATA_TentaclesTimer = SynchedEntityData.m_135353_(HydraEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * One GeckoLib cache per instance, returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Client copy of ANIMATION read by both predicates. "empty" means no one-shot animation is
	 * pending.
	 */
	public String animationprocedure = "empty";
	/**
	 * The previous name seen by procedurePredicate, used to spot a change and force a reset.
	 */
	String prevAnim = "empty";

	public HydraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.HYDRA.get(), world);
	}

	public HydraEntity(EntityType<HydraEntity> type, Level world) {
		super(type, world);
		f_21364_ = 15;
		m_21557_(false);
		m_274367_(0.6f);
		// m_21530_ is called once during construction, after the superclass constructor and the
		// three settings above.
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor is defined here so that setTexture, getTexture and the NBT methods have
		// entries to read and write.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "hydra_texture");
		this.f_19804_.m_135372_(DATA_SpawnFuluns, false);
		this.f_19804_.m_135372_(DATA_StunCooldown, false);
		this.f_19804_.m_135372_(DATA_StunWaitingForHit, 0);
		this.f_19804_.m_135372_(DATA_HitPH, false);
		this.f_19804_.m_135372_(DATA_StunPH1, false);
		this.f_19804_.m_135372_(DATA_StunPH2, false);
		this.f_19804_.m_135372_(DATA_Attack, false);
		this.f_19804_.m_135372_(DATA_AttackCooldown, 0);
		// nothing else writes it; true lets the close-range attack trigger fire
		this.f_19804_.m_135372_(DATA_SpawnDoNothAttack, true);
		this.f_19804_.m_135372_(DATA_TentaclesTimer, 0);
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
		// Player targeting sits at priority 1 and retaliation at 4 on f_21346_; the melee, stroll
		// and look goals sit on f_21345_.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		// The melee goal moves at 1.2 times base speed and uses the width-based override below.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			// Returns this mob's m_20205_ squared plus the target's. Widths 2.0 and 0.6 give 4.0 +
			// 0.6 = 4.6.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	/**
	 * Returns false for every value, so the distance passed in has no effect.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Returns true unconditionally.
	 */
	@Override
	public boolean m_6040_() {
		return true;
	}

	/**
	 * Looks the sound up by registry name on each call, so the name must match a sound registered
	 * under the mythic_beasts namespace.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:hydra_hit"));
	}

	/**
	 * Uses the same lookup as the hit sound, with "mythic_beasts:hydra_death".
	 */
	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:hydra_death"));
	}

	/**
	 * The procedure runs before the superclass, so it sees the entity's state from before this
	 * damage. It also runs even when the superclass then returns false. The superclass result is
	 * returned unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		HydraEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return super.m_6469_(source, amount);
	}

	/**
	 * Writes the texture and all ten DATA_ values under their "Data..." keys; ANIMATION is not
	 * stored.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataSpawnFuluns", this.f_19804_.m_135370_(DATA_SpawnFuluns));
		compound.m_128379_("DataStunCooldown", this.f_19804_.m_135370_(DATA_StunCooldown));
		compound.m_128405_("DataStunWaitingForHit", this.f_19804_.m_135370_(DATA_StunWaitingForHit));
		compound.m_128379_("DataHitPH", this.f_19804_.m_135370_(DATA_HitPH));
		compound.m_128379_("DataStunPH1", this.f_19804_.m_135370_(DATA_StunPH1));
		compound.m_128379_("DataStunPH2", this.f_19804_.m_135370_(DATA_StunPH2));
		compound.m_128379_("DataAttack", this.f_19804_.m_135370_(DATA_Attack));
		compound.m_128405_("DataAttackCooldown", this.f_19804_.m_135370_(DATA_AttackCooldown));
		compound.m_128379_("DataSpawnDoNothAttack", this.f_19804_.m_135370_(DATA_SpawnDoNothAttack));
		compound.m_128405_("DataTentaclesTimer", this.f_19804_.m_135370_(DATA_TentaclesTimer));
	}

	/**
	 * Each key is applied only when present, so missing entries keep the m_8097_ defaults, such as
	 * true for DATA_SpawnDoNothAttack.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataSpawnFuluns"))
			this.f_19804_.m_135381_(DATA_SpawnFuluns, compound.m_128471_("DataSpawnFuluns"));
		if (compound.m_128441_("DataStunCooldown"))
			this.f_19804_.m_135381_(DATA_StunCooldown, compound.m_128471_("DataStunCooldown"));
		if (compound.m_128441_("DataStunWaitingForHit"))
			this.f_19804_.m_135381_(DATA_StunWaitingForHit, compound.m_128451_("DataStunWaitingForHit"));
		if (compound.m_128441_("DataHitPH"))
			this.f_19804_.m_135381_(DATA_HitPH, compound.m_128471_("DataHitPH"));
		if (compound.m_128441_("DataStunPH1"))
			this.f_19804_.m_135381_(DATA_StunPH1, compound.m_128471_("DataStunPH1"));
		if (compound.m_128441_("DataStunPH2"))
			this.f_19804_.m_135381_(DATA_StunPH2, compound.m_128471_("DataStunPH2"));
		if (compound.m_128441_("DataAttack"))
			this.f_19804_.m_135381_(DATA_Attack, compound.m_128471_("DataAttack"));
		if (compound.m_128441_("DataAttackCooldown"))
			this.f_19804_.m_135381_(DATA_AttackCooldown, compound.m_128451_("DataAttackCooldown"));
		if (compound.m_128441_("DataSpawnDoNothAttack"))
			this.f_19804_.m_135381_(DATA_SpawnDoNothAttack, compound.m_128471_("DataSpawnDoNothAttack"));
		if (compound.m_128441_("DataTentaclesTimer"))
			this.f_19804_.m_135381_(DATA_TentaclesTimer, compound.m_128451_("DataTentaclesTimer"));
	}

	/**
	 * The order is the superclass update, then the tick procedure with the current position, then
	 * m_6210_(). m_6210_ therefore runs after any changes the procedure makes in the same call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		HydraOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Does nothing; no spawn placement is registered here.
	 */
	public static void init() {
	}

	/**
	 * Six values are chained onto Mob.m_21552_, with each m_22268_ call returning the builder.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 900);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * With no one-shot animation pending, this loops Walk when isMoving is true or limb swing lies
	 * outside (-0.15, 0.15), and Idle otherwise. For example, a swing of -0.3 selects Walk. It
	 * returns STOP while a one-shot animation is named.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Hydra.Walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Hydra.Idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Starts or restarts the named animation when one is pending and the controller has STOPPED or
	 * the name differs from prevAnim. A changed name forces a reset so the animation plays from
	 * its start. When the controller is STOPPED right after setAnimation, the local name returns
	 * to "empty" while ANIMATION keeps its synced value. With "empty" and nothing pending, it
	 * records "empty" and returns STOP, leaving the model to the movement controller.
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

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synchronised value; animationprocedure follows it only through m_7350_.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Updates animationprocedure only for the ANIMATION key and only where m_9236_().m_5776_() is
	 * true. All keys still reach the superclass first.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	/**
	 * The "movement" and "procedure" controllers both use 8-tick transitions, and they split
	 * playback on whether animationprocedure equals "empty".
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	/**
	 * Returns the cache created at field initialisation.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
