// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A state holds only its block; any non-air block has a full-cube shape and no fluid.
 */
public class BlockState {
	public final Block block;
	public BlockState(Block block) { this.block = block; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60795_() ? VoxelShape.EMPTY : VoxelShape.BLOCK; }
	public FluidState m_60819_() { return FluidState.EMPTY; }
	public float m_60800_(BlockGetter level, BlockPos pos) { return block.props.hardness; }
	public boolean m_204336_(TagKey<Block> tag) { return tag.values.contains(block); }
}
