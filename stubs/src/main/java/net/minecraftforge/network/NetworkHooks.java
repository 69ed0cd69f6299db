// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	static int windowId;
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return new PlayMessages.SpawnEntity(entity); }
	// The server builds the menu; the extra data is kept on the player as what the client would receive.
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		FriendlyByteBuf extra = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		extraDataWriter.accept(extra);
		player.screenData = extra;
		int id = windowId = windowId % 100 + 1;
		player.f_36096_ = provider.m_7208_(id, player.m_150109_(), player);
		// The client: a menu of the same type from the same extra data, shown by the screen bound to that type.
		Minecraft mc = Minecraft.m_91087_();
		if (player.f_36096_ == null || mc.f_91074_ == null) return;
		FriendlyByteBuf data = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		extraDataWriter.accept(data);
		openClient(mc, player.f_36096_.m_6772_(), id, data, provider.m_5446_());
	}
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }

	@SuppressWarnings("unchecked")
	static <T extends AbstractContainerMenu> void openClient(Minecraft mc, MenuType<T> type, int id, FriendlyByteBuf data, Component title) {
		T menu = type.factory.create(id, mc.f_91074_.m_150109_(), data);
		mc.f_91074_.f_36096_ = menu;
		MenuScreens.ScreenConstructor<T, ?> screen = (MenuScreens.ScreenConstructor<T, ?>) MenuScreens.SCREENS.get(type);
		if (screen != null) mc.m_91152_(screen.m_96214_(menu, mc.f_91074_.m_150109_(), title));
	}
}
