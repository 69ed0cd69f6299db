/*
 * Key-press packet that, on the server, opens the wiki lobby menu for the sending player at their
 * own block position. Both varints are written and read in the same order. The menu is opened
 * through the shared helper in WikiGuiTypeLobbyButtonMessage, which also sends that position to
 * the client.
 */
package net.mcreator.strangeraliens.network;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeLobbyMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenWikiGuiMessage {
	int type, pressedms;

	public OpenWikiGuiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenWikiGuiMessage(FriendlyByteBuf buffer) {
		this.type = buffer.m_130242_();
		this.pressedms = buffer.m_130242_();
	}

	public static void buffer(OpenWikiGuiMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.type);
		buffer.m_130130_(message.pressedms);
	}

	public static void handler(OpenWikiGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued to the main thread because opening a menu changes server state; getSender is the
		// player whose client sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts, and only for a server player; other values are ignored.
		if (type == 0 && entity instanceof ServerPlayer)
			WikiGuiTypeLobbyButtonMessage.openMenu(entity, "WikiGuiTypeLobby", WikiGuiTypeLobbyMenu::new, entity.m_20183_());
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(OpenWikiGuiMessage.class, OpenWikiGuiMessage::buffer, OpenWikiGuiMessage::new, OpenWikiGuiMessage::handler);
	}
}
