/*
 * Defines a hostile mob that hunts players in melee, keeps a texture name and two integers in
 * synced entity data, and animates through GeckoLib. setAnimation writes the ANIMATION string.
 * m_7350_ copies each change into animationprocedure wherever the level's m_5776_ is true, and
 * both animation controllers read that field. While it reads "empty", the movement controller
 * loops walk or idle. Any other name makes that controller stop, and the procedure controller
 * plays the name once before clearing it. Texture and both integers go into saved tag data and are
 * read back on load.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.MorckEntityDiesProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MorckEntity extends Monster implements GeoEntity {
	/**
	 * Four accessors are registered against this class: ANIMATION and TEXTURE hold Strings,
	 * DATA_RNG1 and DATA_RNG2 hold Integers. Each gets its starting value in m_8097_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MorckEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MorckEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_RNG1 = SynchedEntityData.m_135353_(MorckEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_RNG2 = SynchedEntityData.m_135353_(MorckEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * This is the local copy of the requested one-shot animation. "empty" is the sentinel for
	 * none, and both predicates compare against that exact string.
	 */
	public String animationprocedure = "empty";
	/**
	 * Holds the name the procedure controller handled on its previous call, so a newly requested
	 * name can be spotted and the controller reset before it plays.
	 */
	String prevAnim = "empty";

	/**
	 * The packet is not read; the entity is built from the registered MORCK type like any other
	 * instance.
	 */
	public MorckEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.MORCK.get(), world);
	}

	public MorckEntity(EntityType<MorckEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		// super runs first, then the four defaults are added. These defaults ("undefined",
		// "morck_texture", 0, 0) stay whenever saved data lacks a key.
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "morck_texture");
		this.f_19804_.m_135372_(DATA_RNG1, 0);
		this.f_19804_.m_135372_(DATA_RNG2, 0);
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
		// Player targeting (1) and retaliation (4) go in f_21346_; melee at speed 1.2, strolling
		// and looking around go in f_21345_. Each selector orders only its own goals.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach value is this mob's m_20205_ squared plus the target's unsquared. With
				// both at 0.6, that is 0.6 × 0.6 + 0.6 = 0.96.
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Base death handling runs first. The procedure then gets the level, x, y, z, this mob and
		// source.m_7639_().
		MorckEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones m_7378_ reads: "Texture", "DataRNG1" and "DataRNG2".
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataRNG1", this.f_19804_.m_135370_(DATA_RNG1));
		compound.m_128405_("DataRNG2", this.f_19804_.m_135370_(DATA_RNG2));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so older or partial data keeps the defaults from
		// m_8097_ instead of overwriting them.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataRNG1"))
			this.f_19804_.m_135381_(DATA_RNG1, compound.m_128451_("DataRNG1"));
		if (compound.m_128441_("DataRNG2"))
			this.f_19804_.m_135381_(DATA_RNG2, compound.m_128451_("DataRNG2"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 14);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Walk is chosen when GeckoLib reports movement or when the limb swing lies outside
			// the open range (-0.15, 0.15). A swing of 0.2, or exactly -0.15, picks Walk even if
			// isMoving is false; 0.1 with no movement picks Idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Morck.Walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Morck.Idle"));
		}
		// A procedure animation is set, so this controller plays nothing and leaves the model to
		// procedurePredicate.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
			// A changed name forces a reset first, so the new clip starts from its beginning
			// instead of carrying on from the old controller state.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If the controller still reports STOPPED after the clip is set, the request counts as
			// finished. The name returns to "empty", which hands the model back to
			// movementPredicate on its next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			// Forgetting the previous name lets a later request for the same clip count as new.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Reached when a clip was just started or is still running. Recording its name stops later
		// calls from resetting the same clip again.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 8 and run side by side, and only one of them
		// plays at a time.
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
