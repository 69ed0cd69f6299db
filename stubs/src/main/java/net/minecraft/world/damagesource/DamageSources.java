// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	final RegistryAccess registries;
	public DamageSources(RegistryAccess registries) { this.registries = registries; }
	public DamageSource m_269075_(Player player) { return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player); }
	public DamageSource m_269425_() { return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)); }
}
