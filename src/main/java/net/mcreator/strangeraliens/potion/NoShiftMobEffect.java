/*
 * Harmful effect with a fixed colour; its tick test returns true, so its per-tick work runs every
 * tick.
 */
package net.mcreator.strangeraliens.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NoShiftMobEffect extends MobEffect {
	public NoShiftMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
