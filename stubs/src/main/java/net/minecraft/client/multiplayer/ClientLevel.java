// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;

public class ClientLevel extends net.minecraft.world.level.Level {
	public Iterable<Entity> m_104735_() { return entities; }
}
