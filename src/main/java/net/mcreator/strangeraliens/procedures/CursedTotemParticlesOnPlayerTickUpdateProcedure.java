/*
 * Emits a burst of particles around each player for as long as a countdown in their persistent
 * data stays positive. Forge calls onPlayerTick at every player tick, and only the END phase is
 * passed on. This code only lowers "TotemParticleTimer" and never raises it.
 */
package net.mcreator.strangeraliens.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CursedTotemParticlesOnPlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(@Nullable Event event, Player player) {
		if (player == null || player.m_9236_().m_5776_())
			return;
		// Each qualifying tick sends 20 particles one block above the player and lowers the timer
		// by one. A timer of 40 therefore gives 40 ticks of bursts and then stops at 0.
		int timer = player.getPersistentData().m_128451_("TotemParticleTimer");
		if (timer > 0) {
			Level world = player.m_9236_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), (player.m_20186_() + 1), player.m_20189_(), 20, 0.5, 0.5, 0.5, 0.5);
			player.getPersistentData().m_128405_("TotemParticleTimer", (timer - 1));
		}
	}
}
