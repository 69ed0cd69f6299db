/*
 * Carries a wiki lobby button press and the menu's block position to the server, which opens the
 * matching wiki page. The four varints are written and read in the same order: button, x, y, z.
 * openMenu is shared with the other wiki messages, so every page opens the same way, with a titled
 * menu on the server and the position sent to the client.
 */
package net.mcreator.strangeraliens.network;

import io.netty.buffer.Unpooled;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeArmorMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeCraftMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeItemMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeMobsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WikiGuiTypeLobbyButtonMessage {
	private final int buttonID, x, y, z;

	public WikiGuiTypeLobbyButtonMessage(FriendlyByteBuf buffer) {
		// Java evaluates arguments left to right, so these reads follow the write order in buffer.
		this(buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_());
	}

	public WikiGuiTypeLobbyButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WikiGuiTypeLobbyButtonMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.buttonID).m_130130_(message.x).m_130130_(message.y).m_130130_(message.z);
	}

	public static void handler(WikiGuiTypeLobbyButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Run on the main thread, since opening a menu changes server state.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// Buttons 0 to 3 open the mobs, item, armor and craft pages in that order; any other id
		// does nothing.
		if (buttonID == 0)
			openMenu(entity, "WikiGuiTypeMobs", WikiGuiTypeMobsMenu::new, pos);
		if (buttonID == 1)
			openMenu(entity, "WikiGuiTypeItem", WikiGuiTypeItemMenu::new, pos);
		if (buttonID == 2)
			openMenu(entity, "WikiGuiTypeArmor", WikiGuiTypeArmorMenu::new, pos);
		if (buttonID == 3)
			openMenu(entity, "WikiGuiTypeCraft", WikiGuiTypeCraftMenu::new, pos);
	}

	// Server side only: opens the menu with pos as its x, y, z.
	static void openMenu(Player entity, String title, IContainerFactory<?> menu, BlockPos pos) {
		if (entity instanceof ServerPlayer _ent)
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is the literal text given, e.g. "WikiGuiTypeMobs", not a
					// translation key.
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server menu reads the position from a fresh local buffer, matching what
					// the client reads from the extra data.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(WikiGuiTypeLobbyButtonMessage.class, WikiGuiTypeLobbyButtonMessage::buffer, WikiGuiTypeLobbyButtonMessage::new, WikiGuiTypeLobbyButtonMessage::handler);
	}
}
