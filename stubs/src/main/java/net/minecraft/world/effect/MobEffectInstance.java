// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/**
 * Holds one effect's remaining ticks; unlike the game's class, ordering compares duration alone
 * and ignores whether an effect is ambient.
 */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
	final MobEffect effect;
	int duration;
	final int amplifier;
	public final boolean ambient, visible;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; }
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	public boolean m_267577_() { return duration == -1; }
	public boolean tick(LivingEntity entity) {
		if (duration != 0 && effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
		if (duration > 0) duration--;
		return duration != 0;
	}
	public int compareTo(MobEffectInstance o) { return Integer.compare(duration, o.duration); }
}
