// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	/**
	 * This always returns a new copy, even for an immutable position, whereas the game returns the
	 * same object.
	 */
	public BlockPos m_7949_() { return new BlockPos(x, y, z); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
		public MutableBlockPos m_142448_(int y) { this.y = y; return this; }
		public MutableBlockPos m_122173_(Direction d) { x += d.dx; y += d.dy; z += d.dz; return this; }
	}
}
