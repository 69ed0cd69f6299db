// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11700_ = s("f_11700_"), f_11675_ = s("f_11675_"), f_11738_ = s("f_11738_"), f_11887_ = s("f_11887_"), f_11983_ = s("f_11983_"), f_144050_ = s("f_144050_"), f_144243_ = s("f_144243_"), f_215771_ = s("f_215771_"), f_276532_ = s("f_276532_");
	static SoundEvent s(String n) { return SoundEvent.m_262824_(new ResourceLocation(n)); }
}
