/*
 * Registers four data-free particle types under the mythic_beasts namespace; the client particles
 * file attaches a sprite provider to each.
 */
package net.mcreator.strangeraliens.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicBeastsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mythic_beasts");
	/**
	 * The constructor flag is vanilla's override-limiter setting; it is false here and for lava
	 * drip, and true for redparticle and smoke.
	 */
	public static final RegistryObject<SimpleParticleType> SHINY_PARTICLE = REGISTRY.register("shiny_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LAVA_DRIP_PARTICLE_ANIMATED = REGISTRY.register("lava_drip_particle_animated", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> REDPARTICLE = REGISTRY.register("redparticle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE = REGISTRY.register("smoke", () -> new SimpleParticleType(true));
}
