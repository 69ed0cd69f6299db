// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

// Posted first by LivingEntity.m_6469_; cancelling it means no damage.
public class LivingAttackEvent extends LivingEvent {
	private final DamageSource source;
	private final float amount;
	public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) { super(entity); this.source = source; this.amount = amount; }
	public boolean isCancelable() { return true; }
	public DamageSource getSource() { return source; }
	public float getAmount() { return amount; }
}
