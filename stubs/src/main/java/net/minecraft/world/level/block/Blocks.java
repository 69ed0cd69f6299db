// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = b(), f_50069_ = b(), f_50652_ = b();
	static Block b() { return new Block(BlockBehaviour.Properties.m_284310_()); }
}
