/*
 * A hostile land mob that targets players, fights back and walks at random. It carries one synced
 * integer, DATA_RNG, which starts at 0 and is saved and loaded as "DataRNG". After normal death
 * handling it runs ColosckEntityDiesProcedure with the level, its position and itself. The empty
 * init registers no spawn rule.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.procedures.ColosckEntityDiesProcedure;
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

public class ColosckEntity extends Monster {
	/**
	 * A synced int registered for this class; it is read and written here only through NBT, with
	 * its start value set in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> DATA_RNG = SynchedEntityData.m_135353_(ColosckEntity.class, EntityDataSerializers.f_135028_);

	public ColosckEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MythicBeastsModEntities.COLOSCK.get(), world);
	}

	public ColosckEntity(EntityType<ColosckEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// A start value is needed before the entity is used; 0 is what a fresh entity saves.
		this.f_19804_.m_135372_(DATA_RNG, 0);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach is f_25540_'s m_20205_() squared plus the target's m_20205_(); with
				// 0.6 for each that is 0.96.
				return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		// No water check gates this goal, unlike the wander goals of AnglerfishEntity.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	/**
	 * super runs first so normal death handling has taken place before the procedure gets the
	 * level, the coordinates and this entity.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		ColosckEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Written under "DataRNG" so the value survives reloads.
		compound.m_128405_("DataRNG", this.f_19804_.m_135370_(DATA_RNG));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Loaded only if the key exists; otherwise the value stays at 0 from m_8097_.
		if (compound.m_128441_("DataRNG"))
			this.f_19804_.m_135381_(DATA_RNG, compound.m_128451_("DataRNG"));
	}

	/**
	 * Empty, so this class registers no spawn rule here.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and overrides six attributes, reassigning the builder after each
	 * call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}
}
