// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityMountEvent extends EntityEvent {
	private final Entity mounted;
	private final Level level;
	private final boolean mounting;
	public EntityMountEvent(Entity mounting, Entity mounted, Level level, boolean isMounting) { super(mounting); this.mounted = mounted; this.level = level; this.mounting = isMounting; }
	public boolean isCancelable() { return true; }
	public Entity getEntityMounting() { return getEntity(); }
	public Entity getEntityBeingMounted() { return mounted; }
	public Level getLevel() { return level; }
	public boolean isMounting() { return mounting; }
	public boolean isDismounting() { return !mounting; }
}
