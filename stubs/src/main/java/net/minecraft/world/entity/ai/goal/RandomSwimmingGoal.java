// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends RandomStrollGoal {
	public final int interval;
	public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) { super(mob, speed); this.interval = interval; }
}
