// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public final Block block;
	public BlockItem(Block block, Properties props) { super(props); this.block = block; block.item = this; }
}
