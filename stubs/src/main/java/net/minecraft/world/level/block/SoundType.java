// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_154654_ = new SoundType(), f_56730_ = new SoundType(), f_56743_ = new SoundType();
}
