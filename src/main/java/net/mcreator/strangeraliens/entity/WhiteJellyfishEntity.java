/*
 * Defines a hostile, GeckoLib-animated mob that swims in water and walks on land. Synced data
 * holds a shoot flag, an animation name, a texture name and an attack flag; the texture and attack
 * flag are also written to and read back from saved tags. In water, a replaced move control and a
 * travel override steer it with the swim-speed attribute; out of water, the parent travel runs
 * with the land speed. Two animation controllers run side by side: one loops idle, aggression or
 * move clips only while animationprocedure is "empty", and the other plays a named clip that
 * arrives through the synced ANIMATION string.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.WhiteJellyfishEntityDiesProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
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

public class WhiteJellyfishEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(WhiteJellyfishEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Written by setAnimation; on the client, m_7350_ copies each new value into
	 * animationprocedure.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(WhiteJellyfishEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(WhiteJellyfishEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Defaults to true in m_8097_ and is persisted under the "DataAttack" tag key.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Attack = SynchedEntityData.m_135353_(WhiteJellyfishEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" is the sentinel for no procedure clip. The movement controller acts only while it
	 * holds "empty", and the procedure controller sets it back to "empty" once a played clip
	 * stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * The spawn message is not read; this only delegates to the main constructor with the
	 * registered WHITE_JELLYFISH type.
	 */
	public WhiteJellyfishEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.WHITE_JELLYFISH.get(), world);
	}

	public WhiteJellyfishEntity(EntityType<WhiteJellyfishEntity> type, Level world) {
		super(type, world);
		f_21364_ = 15;
		m_21557_(false);
		m_274367_(0.6f);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
		// Replaces the default move control with an anonymous subclass. Its tick turns the stored
		// move target into yaw, pitch and forward and vertical inputs.
		this.f_21342_ = new MoveControl(this) {
            @Override
            public void m_8126_() {
                final WhiteJellyfishEntity self = WhiteJellyfishEntity.this;

                // This runs before any branch, including the idle one, which zeroes only the
                // inputs. So velocity gains 0.005 upward on every call spent in water.
                if (self.m_20069_()) {
                    // add vertical motion in water
                    self.m_20256_(self.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
                }

                // Steering happens only for a MOVE_TO operation while navigation's m_26571_() is
                // false; any other case falls to the zeroing branch.
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !self.m_21573_().m_26571_()) {
                    final double dx = this.f_24975_ - self.m_20185_();
                    final double dy = this.f_24976_ - self.m_20186_();
                    final double dz = this.f_24977_ - self.m_20189_();
                    // The radian result is scaled by 180/π to degrees and then shifted by 90. For
                    // example, π/2 becomes 90 degrees and then a yaw of 0.
                    float yawRotation = (float)(Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90f;
                    // Both speeds scale the operation's speed modifier by an attribute. With a
                    // modifier of 1.5 and the base swim speed of 0.25 from createAttributes,
                    // swimSpeed is 0.375.
                    final float landSpeed = (float)(this.f_24978_ * self.m_21133_(Attributes.f_22279_));
                    final float swimSpeed = (float)(this.f_24978_ * self.m_21133_(ForgeMod.SWIM_SPEED.get()));

                    // change yaw rotation
                    self.m_146922_(this.m_24991_(self.m_146908_(), yawRotation, 10.0F));
                    // Copies the freshly turned yaw into both fields so all three angles stay
                    // equal.
                    self.f_20883_ = self.m_146908_();
                    self.f_20885_ = self.m_146908_();

                    if (self.m_20069_()) {
                        // This sets the raw swim-speed attribute, without the modifier that
                        // swimSpeed includes.
                        self.m_7910_((float) self.m_21133_(ForgeMod.SWIM_SPEED.get()));

                        // calculate pitch rotation
                        float pitchRotation = -(float)(Mth.m_14136_(dy, (float)Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
                        // Clamping keeps the pitch within -85 to 85 degrees.
                        pitchRotation = Mth.m_14036_(Mth.m_14177_(pitchRotation), -85.0F, 85.0F);

                        // change pitch rotation
                        self.m_146926_(this.m_24991_(self.m_146909_(), pitchRotation,5.0F));

                        float pitchCos = Mth.m_14089_(self.m_146909_() * 0.017453292F); // 0.017453292F == Math.PI / 180

                        // calculate forward motion
                        self.m_21564_(pitchCos * swimSpeed);
                        // The vertical input grows with the height gap and is not clamped. With dy
                        // = 4 and swimSpeed 0.375, it is 1.5.
                        self.m_21567_((float)(swimSpeed * dy));
                    }
                    else {
                        self.m_7910_(landSpeed);

                        // jump when the target is higher than a step and close by
                        if (dy > self.m_274421_() && dx * dx + dz * dz < Math.max(1.0F, self.m_20205_())) {
                            self.m_21569_().m_24901_();
                        }
                    }
                }
                else {
                    self.m_7910_(0);
                    self.m_21567_(0f);
                    self.m_21564_(0f);
                }
            }
        };
	}

	/**
	 * Registers every synced entry with its default value; each accessor must be defined here
	 * before any get or set on it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "white_jellyfish_texture");
		this.f_19804_.m_135372_(DATA_Attack, true);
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

	/**
	 * Amphibious navigation lets paths span water and land, matching the two branches of the move
	 * control.
	 */
	@Override
    protected PathNavigation m_6037_(Level world) {
        return new AmphibiousPathNavigation(this, world);
    }

	/**
	 * Lower numbers win in each goal selector. Player and IronGolem targeting come first, and
	 * retaliation through HurtByTargetGoal comes at 6.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, IronGolem.class, true, true));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.4, false) {
			// Reach is own width squared plus the target's width. Own width 1.0 and target width
			// 0.6 give 1.6.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// The swimming goal can start only in water and the stroll goal only out of it, so at most
		// one of the two wander goals is eligible at a time.
		this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1.5, 40) {
            @Override
            public boolean m_8036_() {
                return WhiteJellyfishEntity.this.m_20069_() && super.m_8036_();
            }
        });
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1) {
			@Override
            public boolean m_8036_() {
                return !WhiteJellyfishEntity.this.m_20069_() && super.m_8036_();
            }
		});
		this.f_21346_.m_25352_(6, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:white_jellyfish_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mythic_beasts:white_jellyfish_death"));
	}

	/**
	 * The parent death handling runs first; the procedure then receives the level and the death
	 * position.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		WhiteJellyfishEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataAttack", this.f_19804_.m_135370_(DATA_Attack));
	}

	/**
	 * Each key is applied only if present, so a tag without it keeps the defaults from m_8097_.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
		if (compound.m_128441_("DataAttack")) {
			this.f_19804_.m_135381_(DATA_Attack, compound.m_128471_("DataAttack"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1f leaves the parent's dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
    public boolean m_6040_() {
        return true;
    }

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
		if (this.m_21515_() && this.m_20069_()) {
			this.m_19920_(this.m_6113_(), travelVector);
			this.m_6478_(MoverType.SELF, this.m_20184_());
			this.m_20256_(this.m_20184_().m_82490_(0.9));
		} else {
			super.m_7023_(travelVector);
		}
	}

	/**
	 * Spawning is refused on Peaceful difficulty and also needs both the monster check and the mob
	 * check to pass.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(MythicBeastsModEntities.WHITE_JELLYFISH.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Base values used by the move control: land speed 0.24 and swim speed 0.25.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.24);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0.2);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 25);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.25);
		return builder;
	}
	/**
	 * Because && binds tighter than ||, the first branch is taken when the mob is still with a
	 * limb swing inside (-0.15, 0.15), or whenever m_5912_() is true. Aggression plays only when
	 * m_5912_() holds while moving, so it shows Idle when standing still. A non-empty
	 * animationprocedure stops this controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			if (!event.isMoving() && (event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) || this.m_5912_()) {
				if (this.m_5912_() && event.isMoving())
					return event.setAndContinue(RawAnimation.begin().thenLoop("animation.WhiteJellyfish.Aggression"));
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.WhiteJellyfish.Idle"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.WhiteJellyfish.Move"));
		}
		return PlayState.STOP;
	}

	/**
	 * Holds the name seen on the last call, so a changed name forces a reset.
	 */
	String prevAnim = "empty";
	/**
	 * Traced for a new name X: the first call resets the controller, plays X once and stores X in
	 * prevAnim. Later calls fall through and continue while X runs. Once the controller reports
	 * STOPPED, it clears animationprocedure, prevAnim becomes "empty", and the next call returns
	 * STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				event.getController().forceAnimationReset();
				animationprocedure = "empty";
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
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
		// Both controllers blend over a transition of 8 ticks.
		data.add(new AnimationController(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
