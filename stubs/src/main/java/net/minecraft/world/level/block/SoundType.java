// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_154654_ = new SoundType(), f_56730_ = new SoundType(), f_56743_ = new SoundType(), f_56717_ = new SoundType(), f_56739_ = new SoundType(), f_56740_ = new SoundType(), f_56742_ = new SoundType(), f_56746_ = new SoundType(), f_154678_ = new SoundType();
}
