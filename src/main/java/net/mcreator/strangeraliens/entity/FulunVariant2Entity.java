/*
 * A GeckoLib-animated Monster that only looks around, holding a texture name, an animation name
 * and an integer DATA_RNGEntities in synchronised entity data. On first spawn, m_6518_ runs
 * FulunVariant2OnInitialEntitySpawnProcedure after the superclass setup, passing the entity and
 * its position. Server code drives one-shot animations through setAnimation, and the client
 * mirrors the value into animationprocedure in m_7350_. The "procedure" controller plays that
 * animation, while the "movement" controller loops Idle the rest of the time. The texture and
 * DATA_RNGEntities persist through NBT.
 */
package net.mcreator.strangeraliens.entity;

import javax.annotation.Nullable;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.FulunVariant2OnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class FulunVariant2Entity extends Monster implements GeoEntity {
	/**
	 * Name of the one-shot animation to play, synchronised to clients and defaulting to
	 * "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FulunVariant2Entity.class, EntityDataSerializers.f_135030_);
	/**
	 * Defaults to "no_texture"; in this class only setTexture and NBT loading change it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FulunVariant2Entity.class, EntityDataSerializers.f_135030_);
	/**
	 * Integer shared with clients and saved as "DataRNGEntities". This class only defines, saves
	 * and restores it.
	 */
	public static final EntityDataAccessor<Integer> DATA_RNGEntities = SynchedEntityData.m_135353_(FulunVariant2Entity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Client copy of ANIMATION read by both predicates. "empty" means no one-shot animation is
	 * active.
	 */
	public String animationprocedure = "empty";
	/**
	 * The animation name seen on the previous procedurePredicate call.
	 */
	String prevAnim = "empty";

	public FulunVariant2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.FULUN_VARIANT_2.get(), world);
	}

	public FulunVariant2Entity(EntityType<FulunVariant2Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "no_texture");
		this.f_19804_.m_135372_(DATA_RNGEntities, 0);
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
	 * Registers only a look-around goal, so the class adds no movement or attack goals of its own.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	}

	/**
	 * The superclass spawn setup runs first, so the procedure sees the entity after that setup.
	 * The superclass's return value is passed through unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FulunVariant2OnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	/**
	 * Writes the texture as a string and DATA_RNGEntities as an int; the animation name is not
	 * stored.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataRNGEntities", this.f_19804_.m_135370_(DATA_RNGEntities));
	}

	/**
	 * Each key is applied only if present, so data without it keeps the defaults from m_8097_.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataRNGEntities"))
			this.f_19804_.m_135381_(DATA_RNGEntities, compound.m_128451_("DataRNGEntities"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * Loops Idle whenever no one-shot animation is pending, whether or not the mob moves.
	 * Otherwise it returns STOP and hands the model to the procedure controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.FulunV2.Idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Plays animationprocedure once when it is set and either differs from prevAnim or the
	 * controller has STOPPED, forcing a reset first for a new name. When the controller reports
	 * STOPPED, the local name returns to "empty", and the next call takes the else branch and
	 * returns STOP. Example: "x" after "empty" resets, plays and sets prevAnim to "x"; later calls
	 * with "x" still playing fall through to CONTINUE.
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
	 * Writes the synchronised value; animationprocedure follows it only on the client through
	 * m_7350_.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Mirrors ANIMATION into animationprocedure only when that key changed and m_9236_().m_5776_()
	 * is true. Other keys just reach the superclass.
	 */
	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		if (ANIMATION.equals(key) && this.m_9236_().m_5776_())
			animationprocedure = getSyncedAnimation();
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	/**
	 * Returns the single cache built at field initialisation.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
