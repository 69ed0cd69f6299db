/*
 * Key-press packet from client to server that advances the sender's fury level. Both varints are
 * written and read in the same order, and the handler defers the change to the server thread. The
 * new flags are then synced back to the owning client.
 */
package net.mcreator.strangeraliens.network;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.procedures.FuryMeterDisplayOverlayIngameProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiticAbilityMessage {
	int type, pressedms;

	public MiticAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public MiticAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.m_130242_();
		this.pressedms = buffer.m_130242_();
	}

	public static void buffer(MiticAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.type);
		buffer.m_130130_(message.pressedms);
	}

	public static void handler(MiticAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the change on the main thread, where player data may be edited;
		// getSender is the player whose client sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	// With the Carnokeros helmet on, each press moves the fury one step: none, Lv1, Lv2, Lv3, none.
	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts, only for a server player, and only when the overlay check returns
		// true.
		if (type == 0 && entity instanceof ServerPlayer && FuryMeterDisplayOverlayIngameProcedure.execute(entity))
			entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Lv1 and Lv2 are saved first so that each new flag comes from the old state. From
				// Lv3 alone, all three end false; with Lv1 and Lv2 both set, the result is Lv2 and
				// Lv3.
				boolean lv1 = capability.Fury_Meter_Lv1, lv2 = capability.Fury_Meter_Lv2;
				capability.Fury_Meter_Lv1 = !lv1 && !lv2 && !capability.Fury_Meter_Lv3;
				capability.Fury_Meter_Lv3 = lv2;
				capability.Fury_Meter_Lv2 = lv1;
				capability.syncPlayerVariables(entity);
			});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(MiticAbilityMessage.class, MiticAbilityMessage::buffer, MiticAbilityMessage::new, MiticAbilityMessage::handler);
	}
}
