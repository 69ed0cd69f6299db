// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

public class Items {
	public static final Item f_151049_ = i(), f_151053_ = i(), f_41912_ = i(), f_42383_ = i(), f_42386_ = i(), f_42388_ = i(), f_42391_ = i(), f_42393_ = i(), f_42396_ = i(), f_42403_ = i(), f_42415_ = i(), f_42417_ = i(), f_42420_ = i(), f_42423_ = i(), f_42425_ = i(), f_42428_ = i(), f_42430_ = i(), f_42433_ = i(), f_42451_ = i(), f_42587_ = i(), f_42740_ = i(), f_42747_ = i();
	static { f_42740_.props.maxDamage = 336; }
	static Item i() { return new Item(new Item.Properties()); }
}
