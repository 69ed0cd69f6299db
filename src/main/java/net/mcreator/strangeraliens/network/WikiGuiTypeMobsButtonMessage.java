/*
 * Carries a button press from the wiki mobs page, with the menu's position, to the server. Button
 * 0 runs the Morck description procedure for the pressing player. Button 1 returns to the lobby by
 * reopening it at the same position through the shared helper.
 */
package net.mcreator.strangeraliens.network;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.procedures.MessageMorckDescriptionProcedure;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeLobbyMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WikiGuiTypeMobsButtonMessage {
	private final int buttonID, x, y, z;

	public WikiGuiTypeMobsButtonMessage(FriendlyByteBuf buffer) {
		// Reads run left to right, matching the button, x, y, z order of buffer.
		this(buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_());
	}

	public WikiGuiTypeMobsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WikiGuiTypeMobsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.buttonID).m_130130_(message.x).m_130130_(message.y).m_130130_(message.z);
	}

	public static void handler(WikiGuiTypeMobsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread, where the procedure and the menu change may touch the
		// world.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 0 ignores the position; ids other than 0 and 1 do nothing.
		if (buttonID == 0)
			MessageMorckDescriptionProcedure.execute(entity.m_9236_(), entity);
		// Reopening at the received x, y, z gives the lobby the same position the mobs page had.
		if (buttonID == 1)
			WikiGuiTypeLobbyButtonMessage.openMenu(entity, "WikiGuiTypeLobby", WikiGuiTypeLobbyMenu::new, new BlockPos(x, y, z));
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(WikiGuiTypeMobsButtonMessage.class, WikiGuiTypeMobsButtonMessage::buffer, WikiGuiTypeMobsButtonMessage::new, WikiGuiTypeMobsButtonMessage::handler);
	}
}
