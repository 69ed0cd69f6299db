// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	public final double speed;
	public final boolean followWhenUnseen;
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWhenUnseen) { f_25540_ = mob; this.speed = speed; this.followWhenUnseen = followWhenUnseen; }
	protected double m_6639_(LivingEntity target) { return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_(); }
}
