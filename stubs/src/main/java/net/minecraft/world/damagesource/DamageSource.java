// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	public final Holder<DamageType> type;
	public final Entity entity;
	public DamageSource(Holder<DamageType> type) { this(type, null); }
	public DamageSource(Holder<DamageType> type, Entity entity) { this.type = type; this.entity = entity; }
	public Entity m_7639_() { return entity; }
	public Entity m_7640_() { return entity; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
}
