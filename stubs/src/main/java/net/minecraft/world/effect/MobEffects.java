// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0), f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0),
			f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0), f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0),
			f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 0), f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
