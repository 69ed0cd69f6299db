// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

// Single process: a message is encoded, decoded and handed straight to the handler of the other side.
public class SimpleChannel {
	record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {}
	public final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	private final Set<Integer> indices = new HashSet<>();
	public static ServerPlayer sender;
	public final List<Object> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		if (!indices.add(index) || codecs.containsKey(type)) throw new IllegalArgumentException("duplicate message " + index + " " + type);
		codecs.put(type, new Codec<>(index, encoder, decoder, handler, direction));
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		registerMessage(index, type, encoder, decoder, handler, Optional.empty());
	}

	/**
	 * The target is ignored and every message reaches the one handler, unlike Forge, which sends
	 * only to the target's players.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, NetworkDirection.PLAY_TO_CLIENT, null); }
	/**
	 * The sender is the static sender field, not the player behind a connection as in Forge.
	 */
	public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, sender); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection dir, ServerPlayer from) {
		Codec<M> c = (Codec<M>) codecs.get(message.getClass());
		if (c == null) throw new IllegalArgumentException("unregistered message " + message.getClass());
		if (c.direction.isPresent() && c.direction.get() != dir) throw new IllegalStateException("message " + message.getClass() + " cannot go " + dir);
		FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		c.encoder.accept(message, buf);
		M decoded = c.decoder.apply(buf);
		sent.add(decoded);
		NetworkEvent.Context ctx = new NetworkEvent.Context(from, dir);
		// The handler runs at once on the calling thread, while Forge runs it later on the
		// receiving side's network thread.
		c.handler.accept(decoded, () -> ctx);
	}
}
