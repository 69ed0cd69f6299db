/*
 * A harmful status effect that asks to be ticked every tick, while defining no per-tick action
 * here.
 */
package net.mcreator.strangeraliens.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StunMobEffect extends MobEffect {
	public StunMobEffect() {
		super(MobEffectCategory.HARMFUL, -2216);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
