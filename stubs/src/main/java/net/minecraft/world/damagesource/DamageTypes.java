// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268493_ = k("type_268493"), f_268515_ = k("type_268515"), f_268565_ = k("type_268565"), f_268566_ = k("type_268566"),
			f_268641_ = k("type_268641"), f_268671_ = k("type_268671"), f_268722_ = k("type_268722");
	ResourceKey<DamageType> f_268464_ = k("type_268464");
	static ResourceKey<DamageType> k(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }
}
