// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(0);
	public final float height;
	public FluidState(float height) { this.height = height; }
	public boolean m_76178_() { return height <= 0; }
	public float m_76155_(BlockGetter level, BlockPos pos) { return height; }
}
