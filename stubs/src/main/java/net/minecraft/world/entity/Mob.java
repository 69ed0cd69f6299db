// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

/**
 * A mob whose tick turns its forward and vertical input into movement.
 */
public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	protected MoveControl f_21342_ = new MoveControl(this);
	public final JumpControl jumpControl = new JumpControl();
	protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	protected PathNavigation navigation;
	public final Map<BlockPathTypes, Float> pathfindingMalus = new HashMap<>();
	LivingEntity target;
	public boolean noAi, persistenceRequired, aggressive;
	public float yya, zza;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = m_6037_(level);
		if (level != null && !level.m_5776_()) m_8099_();
	}
	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22278_, 0)
				.m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0);
	}
	/**
	 * Always allows the spawn, unlike the game, which needs a valid spawn block below unless a
	 * spawner spawns it.
	 */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { return true; }
	/**
	 * Unlike the game, goal selectors and navigation are never ticked here: only the move control
	 * and m_8024_ run, then travel runs with no sideways input.
	 */
	public void m_8119_() {
		super.m_8119_();
		if (dead || !m_21515_()) return;
		f_21342_.m_8126_();
		m_8024_();
		m_7023_(new Vec3(0, yya, zza));
	}
	protected void m_8099_() {}
	protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level) {}; }
	protected void m_8024_() {}
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
	public boolean m_6914_(LevelReader level) { return true; }
	public boolean m_6785_(double distance) { return true; }
	public SoundEvent m_7515_() { return null; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity t) { if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, t))) target = t; }
	public boolean m_5912_() { return aggressive; }
	public boolean m_21515_() { return !level.m_5776_() && !noAi; }
	public void m_21557_(boolean b) { noAi = b; }
	public void m_21530_() { persistenceRequired = true; }
	public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }
	public void m_21564_(float z) { zza = z; }
	public void m_21567_(float y) { yya = y; }
	public JumpControl m_21569_() { return jumpControl; }
	public PathNavigation m_21573_() { return navigation; }
}
