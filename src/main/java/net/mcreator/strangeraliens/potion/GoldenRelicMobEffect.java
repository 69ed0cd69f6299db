/*
 * Neutral effect with a fixed colour; its tick test returns true, so its per-tick work runs every
 * tick.
 */
package net.mcreator.strangeraliens.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GoldenRelicMobEffect extends MobEffect {
	public GoldenRelicMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10496);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
