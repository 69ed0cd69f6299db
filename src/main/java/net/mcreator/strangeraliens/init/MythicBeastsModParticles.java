/*
 * Client-only: when particle providers are registered, binds each of the four particle types to
 * the factory that builds its particle from a sprite set.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.client.particle.LavaDripParticleAnimatedParticle;
import net.mcreator.strangeraliens.client.particle.RedparticleParticle;
import net.mcreator.strangeraliens.client.particle.ShinyParticleParticle;
import net.mcreator.strangeraliens.client.particle.SmokeParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MythicBeastsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() succeeds here because registries are filled before this event fires; a
		// type missing from this list has no provider, so its particles are not spawned on the
		// client.
		event.registerSpriteSet(MythicBeastsModParticleTypes.SHINY_PARTICLE.get(), ShinyParticleParticle::provider);
		event.registerSpriteSet(MythicBeastsModParticleTypes.LAVA_DRIP_PARTICLE_ANIMATED.get(),
				LavaDripParticleAnimatedParticle::provider);
		event.registerSpriteSet(MythicBeastsModParticleTypes.REDPARTICLE.get(), RedparticleParticle::provider);
		event.registerSpriteSet(MythicBeastsModParticleTypes.SMOKE.get(), SmokeParticle::provider);
	}
}
