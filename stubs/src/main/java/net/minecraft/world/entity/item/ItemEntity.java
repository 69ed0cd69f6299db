// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends net.minecraft.world.entity.Entity {
	final ItemStack item;
	public int pickupDelay;
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(null, level); m_20219_(new Vec3(x, y, z)); this.item = item; }
	public void m_32010_(int delay) { pickupDelay = delay; }
	public ItemStack m_32055_() { return item; }
}
