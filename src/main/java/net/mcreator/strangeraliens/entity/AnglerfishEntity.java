/*
 * A hostile water mob animated with GeckoLib. It swims through a smooth swimming move control,
 * amphibious navigation and its own in-water travel, and walks on land with the inherited travel.
 * It hunts players and fights back, keeps a synced texture name that is saved to NBT, and spawns
 * in water away from Peaceful. Animations use two controllers tied together by animationprocedure:
 * "movement" loops Move or Idle while it is "empty", and "procedure" plays the named clip once. A
 * name set with setAnimation reaches the client through m_7350_ and is copied into
 * animationprocedure.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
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

public class AnglerfishEntity extends Monster implements GeoEntity {
	/**
	 * Two synced strings, the animation name and the texture name; both get their start values in
	 * m_8097_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AnglerfishEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AnglerfishEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * One GeckoLib cache per entity, handed back by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * "empty" means no one-shot clip is pending; procedurePredicate sets it back to "empty" when
	 * the clip stops, which lets movementPredicate run again.
	 */
	public String animationprocedure = "empty";
	/**
	 * The name procedurePredicate saw on its last call; a change from it forces a controller reset
	 * so a new clip starts from its first frame.
	 */
	String prevAnim = "empty";

	/**
	 * Used when the client builds the entity from the Forge spawn packet sent by m_5654_; it only
	 * forwards to the type constructor.
	 */
	public AnglerfishEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.ANGLERFISH.get(), world);
	}

	public AnglerfishEntity(EntityType<AnglerfishEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_274367_(0.6f);
		this.m_21441_(BlockPathTypes.WATER, 0.0F);
		// Replaces the default move control with a swimming one; it works with the amphibious
		// navigation from m_6037_ and the in-water branch of m_7023_.
		this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 0.5f, 1f, true);
	}

	/**
	 * Both accessors need a start value here, or reading them fails; the texture starts as
	 * "anglerfish_texture".
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "anglerfish_texture");
	}

	/**
	 * Writing a synced value sends it to clients, so a texture change shows without a respawn.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The Forge spawning packet makes the client use the packet constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Amphibious navigation lets paths cross both water and land, to match the two wander goals.
	 */
	@Override
	protected PathNavigation m_6037_(Level world) {
		return new AmphibiousPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Players are the first choice of target; HurtByTargetGoal at 5 is the fallback for other
		// attackers.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.4, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach is f_25540_'s m_20205_() squared plus the target's m_20205_(); with
				// 0.6 for each that is 0.36 + 0.6 = 0.96.
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 1.5, 40) {
			// This goal can start only while m_20069_() is true and the stroll goal below only
			// while it is false, so each state has exactly one wander goal.
			@Override
			public boolean m_8036_() {
				return AnglerfishEntity.this.m_20069_() && super.m_8036_();
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return !AnglerfishEntity.this.m_20069_() && super.m_8036_();
			}
		});
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Loading only when the key exists leaves older saves on the default "anglerfish_texture".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	/**
	 * Defers the whole check to the level reader's m_45784_ for this entity.
	 */
	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// Both m_21515_() and m_20069_() must be true for the custom movement; otherwise the
		// inherited travel runs.
		if (this.m_21515_() && this.m_20069_()) {
			this.m_19920_(this.m_6113_(), travelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			// Motion shrinks by 0.9 on each call, so with no new push a speed of 1.0 falls to 0.9
			// and then 0.81.
			this.m_20256_(this.m_20184_().m_82490_(0.9));
		} else {
			super.m_7023_(travelVector);
		}
	}

	/**
	 * Registers the spawn rule for the ANGLERFISH type, which must already be registered when this
	 * runs.
	 */
	public static void init() {
		// All three checks must pass; on Peaceful the first fails and, by short-circuit, the other
		// two are not called.
		SpawnPlacements.m_21754_(MythicBeastsModEntities.ANGLERFISH.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from Mob.m_21552_() and overrides six attributes; each m_22268_ returns the builder,
	 * which is reassigned every time.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 1);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 25);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}

	/**
	 * Runs only while no one-shot clip is pending; otherwise STOP hands the model to the procedure
	 * controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Loops Move if the entity is moving or the limb swing is outside -0.15 to 0.15; a
			// swing of 0.2 gives Move, and 0.1 while still gives Idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Anglerfish.Move"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.Anglerfish.Idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * For a new name X after "empty", the first call resets, sets X and stores prevAnim = X; later
	 * calls fall through to CONTINUE while X plays; once the controller is STOPPED it sets
	 * animationprocedure to "empty", so prevAnim becomes "empty" and the next call returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| !(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty")) {
			// The reset happens only on a name change, so a clip still playing is not restarted
			// each frame.
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Checked after setAnimation, so a finished clip clears the name in the same call
			// instead of looping.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Reached on every path except the "empty" branch, so prevAnim tracks the name left after
		// this call, including a reset to "empty".
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced name; the client reacts in m_7350_, not here.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Only a change to ANIMATION, and only where m_9236_().m_5776_() is true, copies the synced
	 * name into animationprocedure for the procedure controller.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	/**
	 * Both controllers blend over 8 ticks and share animationprocedure, which is how they decide
	 * which one drives the model.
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
