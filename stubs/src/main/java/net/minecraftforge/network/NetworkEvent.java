// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	public static class Context {
		private final ServerPlayer sender;
		public boolean handled;
		private NetworkDirection direction = NetworkDirection.PLAY_TO_SERVER;
		public Context(ServerPlayer sender) { this.sender = sender; }
		public Context(ServerPlayer sender, NetworkDirection direction) { this.sender = sender; this.direction = direction; }
		public NetworkDirection getDirection() { return direction; }
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) { this.handled = handled; }
		public ServerPlayer getSender() { return sender; }
	}
}
