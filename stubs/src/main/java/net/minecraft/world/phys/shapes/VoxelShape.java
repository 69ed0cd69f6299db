// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public class VoxelShape {
	public static final VoxelShape EMPTY = new VoxelShape(0), BLOCK = new VoxelShape(1);
	public final double top;
	public VoxelShape(double top) { this.top = top; }
	public boolean m_83281_() { return top <= 0; }
	public double m_83297_(Direction.Axis axis) { return top; }
}
