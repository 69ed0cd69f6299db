/*
 * Mod entry point that, when constructed, hooks itself to the game event bus and attaches each
 * content registry to the mod event bus. It also owns the network channel, handing out message IDs
 * in registration order. It keeps a server-tick work queue as well: queueServerWork stores an
 * action with a tick countdown, and tick decrements every entry once per server tick and runs
 * those that reach zero.
 */
package net.mcreator.strangeraliens;

import net.mcreator.strangeraliens.init.MythicBeastsModBlocks;
import net.mcreator.strangeraliens.init.MythicBeastsModEnchantments;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.init.MythicBeastsModMenus;
import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.mcreator.strangeraliens.init.MythicBeastsModParticleTypes;
import net.mcreator.strangeraliens.init.MythicBeastsModSounds;
import net.mcreator.strangeraliens.init.MythicBeastsModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

import com.mojang.logging.LogUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("mythic_beasts")
public class MythicBeastsMod {
	public static final Logger LOGGER = LogUtils.getLogger();
	public static final String MODID = "mythic_beasts";
	/**
	 * Both version predicates compare a peer's version string with this one, so client and server
	 * connect on this channel only when they report the same string.
	 */
	private static final String PROTOCOL_VERSION = "1";
	// Its own channel: GoldenRelicSync already holds "mythic_beasts:golden_relic_sync".
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Starts at 0 and rises by one per addNetworkMessage call, so both sides must register
	 * messages in the same order for the IDs to match.
	 */
	private static int messageID = 0;
	/**
	 * Each entry pairs an action with its remaining ticks; the concurrent queue lets entries be
	 * added while tick walks it without a ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public MythicBeastsMod() {
		// Without this registration the instance's tick handler would never be called.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MythicBeastsModSounds.REGISTRY.register(bus);
		MythicBeastsModBlocks.REGISTRY.register(bus);
		MythicBeastsModItems.REGISTRY.register(bus);
		MythicBeastsModEntities.REGISTRY.register(bus);
		MythicBeastsModTabs.REGISTRY.register(bus);
		MythicBeastsModMobEffects.REGISTRY.register(bus);
		MythicBeastsModParticleTypes.REGISTRY.register(bus);
		MythicBeastsModMenus.REGISTRY.register(bus);
		MythicBeastsModEnchantments.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * The action runs at the end of the tick-th server tick from now, so 1 means the next tick;
	 * the countdown only fires on reaching exactly zero, so tick must be at least 1.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	// Work queued while the due work runs is counted from the next tick on.
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires in both phases, so filtering on END keeps the countdown to one
		// step per tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run only after the countdown pass has finished, and are then removed so
			// each runs once.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
