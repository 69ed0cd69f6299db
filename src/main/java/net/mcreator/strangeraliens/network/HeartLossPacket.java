/*
 * A signal message with no payload, since encoding and decoding write and read nothing. Its
 * handler shows the heart-loss overlay. The class registers itself with the mod's network channel
 * during common setup through the mod event bus.
 */
package net.mcreator.strangeraliens.network;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.client.HeartLossOverlay;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HeartLossPacket {

	public HeartLossPacket() {


	}

	public HeartLossPacket(FriendlyByteBuf buffer) {

	}

	public void toBytes(FriendlyByteBuf buffer) {
	
	}

	public static void handler(HeartLossPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The overlay is shown on the main thread, and only when the message is received on a side
		// other than the server.
		context.enqueueWork(() -> {
			if (!context.getDirection().getReceptionSide().isServer())
				HeartLossOverlay.show();
		});
		// The message is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(HeartLossPacket.class, HeartLossPacket::toBytes, HeartLossPacket::new, HeartLossPacket::handler);
	}
}
