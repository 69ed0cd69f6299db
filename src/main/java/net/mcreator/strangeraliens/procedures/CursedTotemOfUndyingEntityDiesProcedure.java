/*
 * Forge calls onEntityDeath for each living death, and execute acts only when the dying entity is
 * a ServerPlayer whose main hand, or else off hand, holds a Cursed Totem. It cancels the death
 * event when there is one, uses up one totem, lowers the player's base max health by 2 down to a
 * floor of 2, and sets health to 1. It then sets TotemParticleTimer to 40. It sends a
 * HeartLossPacket to that player alone, and only while CursedTotemVariables.CursedTotemMessage is
 * true.
 */
package net.mcreator.strangeraliens.procedures;

import javax.annotation.Nullable;

import net.mcreator.strangeraliens.CursedTotemVariables;
import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.HeartLossPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class CursedTotemOfUndyingEntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	// A Cursed Totem in either hand cancels the death for one permanent heart; the particles and message follow.
	public static void execute(@Nullable Event event, Entity entity) {
		if (!(entity instanceof ServerPlayer _player))
			return;
		ItemStack _totem = _player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get() ? _player.m_21120_(InteractionHand.MAIN_HAND) : _player.m_21120_(InteractionHand.OFF_HAND);
		if (_totem.m_41720_() != MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get())
			return;
		// execute can be called with a null event; then nothing is canceled, but the heart and the
		// totem are still taken.
		if (event != null && event.isCancelable())
			event.setCanceled(true);
		_totem.m_41774_(1);
		// Worked: a base of 20 becomes 18, a base of 3 becomes max(2, 1) = 2, and a base of 2
		// stays 2.
		_player.m_21051_(Attributes.f_22276_).m_22100_(Math.max(2, _player.m_21051_(Attributes.f_22276_).m_22115_() - 2));
		_player.m_21153_(1);
		_player.getPersistentData().m_128405_("TotemParticleTimer", 40);
		if (CursedTotemVariables.CursedTotemMessage)
			MythicBeastsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player), new HeartLossPacket());
	}
}
