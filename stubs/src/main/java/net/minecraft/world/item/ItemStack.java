// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	CompoundTag tag;
	// A saved stack holds its item itself: the stand-in has no item ids.
	record ItemTag(Item item) implements Tag {}
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int n) { count -= n; }
	public void m_41721_(int d) { damage = d; }
	/**
	 * Gives the item's rarity as set, whereas the game raises it for enchanted stacks.
	 */
	public Rarity m_41791_() { return m_41619_() ? Rarity.COMMON : item.props.rarity; }
	/**
	 * Ignores the random source and player, so no Unbreaking roll applies, unlike the game.
	 */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) { if (m_41619_() || item.props.maxDamage <= 0) return false; damage += amount; return damage >= item.props.maxDamage; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public CompoundTag m_41739_(CompoundTag t) {
		t.m_128365_("id", new ItemTag(m_41720_()));
		t.m_128405_("Count", m_41613_());
		t.m_128405_("Damage", damage);
		if (tag != null) t.m_128365_("tag", tag.m_6426_());
		return t;
	}
	public static ItemStack m_41712_(CompoundTag t) {
		ItemStack s = new ItemStack(t.m_128423_("id") instanceof ItemTag i ? i.item : null, t.m_128451_("Count"));
		s.damage = t.m_128451_("Damage");
		if (t.m_128441_("tag")) s.tag = t.m_128469_("tag").m_6426_();
		return s.m_41619_() ? f_41583_ : s;
	}
	public ItemStack m_41777_() { return m_41619_() ? f_41583_ : m_41712_(m_41739_(new CompoundTag())); }
	public int m_41741_() { return m_41619_() ? 64 : item.m_41459_(); }
	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
	public void m_41769_(int n) { count += n; }
	public ItemStack m_41620_(int n) {
		if (m_41619_()) return f_41583_;
		ItemStack s = m_41777_();
		s.count = Math.min(n, count);
		count -= s.count;
		return s;
	}
}
