// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	static final List<BlockState> IDS = new ArrayList<>();
	public Item item;
	final BlockState state = new BlockState(this);
	public Block(Properties props) { super(props); }
	public static int m_49956_(BlockState s) { if (!IDS.contains(s)) IDS.add(s); return IDS.indexOf(s); }
	public BlockState m_49966_() { return state; }
	public Item m_5456_() { return item != null ? item : new BlockItem(this, new Item.Properties()); }
}
