// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelReader extends BlockGetter {
	default boolean m_45784_(Entity entity) { return true; }
}
