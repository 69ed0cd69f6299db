// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	final Inventory inventory = new Inventory(this);
	final Abilities abilities = new Abilities();
	final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level) { super(null, level); }
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		// Inventory tick: each carried stack, then each worn or held one (the stand-in keeps those in equipment).
		List<ItemStack> carried = new ArrayList<>(inventory.f_35974_);
		carried.addAll(equipment.values());
		// Passes false as selected for every stack, unlike the game, which passes true for the
		// held hotbar slot; equipment stacks get indices from 36.
		for (int i = 0; i < carried.size(); i++) if (!carried.get(i).m_41619_()) carried.get(i).m_41720_().m_6883_(carried.get(i), level, this, i, false);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
	public EntityDimensions m_6972_(Pose pose) { return new EntityDimensions(0.6f, 1.8f); }
	protected float m_6431_(Pose pose, EntityDimensions d) { return 1.62f; }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	/**
	 * Sets no pickup delay or motion, unlike the game's 40-tick delay.
	 */
	public ItemEntity m_36176_(ItemStack s, boolean all) {
		if (s.m_41619_()) return null;
		ItemEntity e = new ItemEntity(level, x, y + 1.3, z, s);
		level.m_7967_(e);
		return e;
	}
	public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
	public void m_6915_() {}
}
