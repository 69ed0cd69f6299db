// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobEffectEvent extends LivingEvent {
	private final MobEffectInstance effectInstance;
	protected MobEffectEvent(LivingEntity living, MobEffectInstance effectInstance) { super(living); this.effectInstance = effectInstance; }
	public MobEffectInstance getEffectInstance() { return effectInstance; }

	public static class Added extends MobEffectEvent {
		private final MobEffectInstance oldEffectInstance;
		/**
		 * Forge's Added also takes the entity that applied the effect and returns it from
		 * getEffectSource; this stub keeps only the old and new instances.
		 */
		public Added(LivingEntity living, MobEffectInstance oldEffectInstance, MobEffectInstance newEffectInstance) { super(living, newEffectInstance); this.oldEffectInstance = oldEffectInstance; }
		public MobEffectInstance getOldEffectInstance() { return oldEffectInstance; }
	}

	public static class Remove extends MobEffectEvent {
		private final MobEffect effect;
		public Remove(LivingEntity living, MobEffect effect) { super(living, living.m_21124_(effect)); this.effect = effect; }
		public boolean isCancelable() { return true; }
		public MobEffect getEffect() { return effect; }
	}

	public static class Expired extends MobEffectEvent {
		public Expired(LivingEntity living, MobEffectInstance effectInstance) { super(living, effectInstance); }
	}
}
