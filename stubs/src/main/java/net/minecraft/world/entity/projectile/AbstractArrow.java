// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	public double baseDamage = 2;
	public int knockback;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		x = xo = shooter.x; y = yo = shooter.y + shooter.eyeHeight - 0.1; z = zo = shooter.z;
		m_5602_(shooter);
	}
	public void m_36781_(double damage) { baseDamage = damage; }
	public void m_36735_(int knockback) { this.knockback = knockback; }
	protected abstract ItemStack m_7941_();
	// Moves by its motion; the first living entity (not the owner) whose box holds the new position is hit.
	@Override
	public void m_8119_() {
		super.m_8119_();
		x += motion.f_82479_; y += motion.f_82480_; z += motion.f_82481_;
		for (Entity e : level.entities)
			if (e instanceof LivingEntity && e != owner && e.m_6084_() && Math.abs(e.x - x) <= e.m_20205_() / 2 && Math.abs(e.z - z) <= e.m_20205_() / 2 && y >= e.y && y <= e.y + e.m_20206_()) {
				m_5790_(new EntityHitResult(e));
				m_146870_();
				return;
			}
	}
}
