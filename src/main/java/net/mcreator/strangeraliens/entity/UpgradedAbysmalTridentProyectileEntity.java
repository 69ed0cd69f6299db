/*
 * Defines a thrown projectile built on AbstractArrow that reports the upgraded abysmal trident as
 * its item. When it hits an entity, it runs a procedure on the entity it struck. Once the
 * inherited f_36703_ flag is set, it discards itself. The static shoot helper creates it with the
 * thrower as owner, aims it along the thrower's m_20154_ vector, sets damage and knockback, and
 * adds it to the world.
 */
package net.mcreator.strangeraliens.entity;

import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.procedures.UpgradedAbysmalTridentProyectileProjectileHitsLivingEntityProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class UpgradedAbysmalTridentProyectileEntity extends AbstractArrow implements ItemSupplier {
	public UpgradedAbysmalTridentProyectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Like the other entities, it ignores the packet and uses the registered type.
		super(MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get(), world);
	}

	public UpgradedAbysmalTridentProyectileEntity(EntityType<? extends UpgradedAbysmalTridentProyectileEntity> type, Level world) {
		super(type, world);
	}

	public UpgradedAbysmalTridentProyectileEntity(EntityType<? extends UpgradedAbysmalTridentProyectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// Builds a fresh stack on each call, so callers may change the result without affecting
		// the projectile.
		return new ItemStack(MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Also builds a new stack on each call, of the same item as m_7846_.
		return new ItemStack(MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The procedure runs after the inherited hit handling and receives only the struck entity.
		UpgradedAbysmalTridentProyectileProjectileHitsLivingEntityProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after each inherited tick, so the projectile is removed on the first tick the
		// flag is true.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static UpgradedAbysmalTridentProyectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		UpgradedAbysmalTridentProyectileEntity entityarrow = new UpgradedAbysmalTridentProyectileEntity(MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get(), entity, world);
		Vec3 look = entity.m_20154_();
		// Uses the thrower's m_20154_ vector with the given power and an inaccuracy of 0, so there
		// is no random spread.
		entityarrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power, 0);
		// Damage and knockback are set before the projectile is added, so it carries them from its
		// first tick.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
