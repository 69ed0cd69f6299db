// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	public static class Context {
		private final ServerPlayer sender;
		public boolean handled;
		public Context(ServerPlayer sender) { this.sender = sender; }
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) { this.handled = handled; }
		public ServerPlayer getSender() { return sender; }
	}
}
