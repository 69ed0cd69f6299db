// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
	public final float damage, speed;
	public PickaxeItem(Tier tier, int damage, float speed, Properties props) { super(tier, props); this.damage = damage + tier.m_6631_(); this.speed = speed; }
}
