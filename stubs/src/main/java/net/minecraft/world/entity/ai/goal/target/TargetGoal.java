// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
	public final Mob mob;
	public final boolean mustSee;
	protected TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }
}
