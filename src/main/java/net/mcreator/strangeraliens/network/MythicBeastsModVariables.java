/*
 * Keeps per-player flags and one world-wide data object, and mirrors both to clients. Each player
 * gets a PlayerVariables instance through an attached capability that is saved with the player. On
 * login, respawn and dimension change, the server sends the whole tag to that player's client,
 * which overwrites its copy. MapVariables is stored once in the overworld's data storage and
 * mirrored into a static client field. Both sync messages are registered during common setup, and
 * the capability type is registered when capabilities are registered.
 */
package net.mcreator.strangeraliens.network;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MythicBeastsModVariables {
	/**
	 * Looked up by type token; it is filled in once PlayerVariables is registered by the
	 * capability event below.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MythicBeastsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MythicBeastsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login also sends the world data, because the client's static copy starts as an empty
			// object.
			sync(event.getEntity());
			if (event.getEntity() instanceof ServerPlayer _player)
				MythicBeastsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player), new SavedDataSyncMessage(MapVariables.get(_player.m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			sync(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			sync(event.getEntity());
		}

		private static void sync(Player player) {
			// Server only. If the capability is missing, a fresh default instance is sent, so the
			// client is reset to defaults instead of keeping old values.
			if (!player.m_9236_().m_5776_())
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		// MorckShow and HasNotSoul are progress and survive death; the rest only a return from the End.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// By clone time the old player's capabilities are invalidated; reviving them is what
			// lets the old values be read below.
			event.getOriginal().reviveCaps();
			// Fallback instances stop the copy from failing when a capability is absent, but
			// values written into a fallback clone are discarded.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.MorckShow = original.MorckShow;
			clone.HasNotSoul = original.HasNotSoul;
			// On death the fields below keep the new player's defaults, so the fury flags start
			// cleared and RadiationTimer starts at 0.
			if (!event.isWasDeath()) {
				clone.CooldownMessages = original.CooldownMessages;
				clone.Fury_Meter_Lv1 = original.Fury_Meter_Lv1;
				clone.Fury_Meter_Lv2 = original.Fury_Meter_Lv2;
				clone.Fury_Meter_Lv3 = original.Fury_Meter_Lv3;
				clone.RadiationTimer = original.RadiationTimer;
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "mythic_beasts_mapvars";
		/**
		 * Client mirror, replaced as a whole by each SavedDataSyncMessage, and returned by get for
		 * any accessor that is not server side.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			// The tag is not read; each load yields a fresh object.
			return new MapVariables();
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// No keys are written, so saved and synced tags come back as they were passed in.
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marking dirty makes the server write the data at its next save; the broadcast then
			// goes to every connected player in every dimension.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				MythicBeastsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor _sla)
				return _sla.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a receiving client swaps its mirror; a copy that reaches the server is
				// ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = MapVariables.load(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them are empty and callers fall back
			// to their orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("mythic_beasts", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One optional per provider, handed out for each query of this capability; any other
		 * capability gets an empty result.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Because the provider is serializable, the flags are saved and loaded with the
			// player's data and persist across sessions.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean MorckShow = false;
		public boolean CooldownMessages = false;
		public boolean HasNotSoul = false;
		public boolean Fury_Meter_Lv1 = false;
		public boolean Fury_Meter_Lv2 = false;
		public boolean Fury_Meter_Lv3 = false;
		public double RadiationTimer = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to that player's own client, so other players never see these values; a
			// non-server entity sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				MythicBeastsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("MorckShow", MorckShow);
			nbt.m_128379_("CooldownMessages", CooldownMessages);
			nbt.m_128379_("HasNotSoul", HasNotSoul);
			nbt.m_128379_("Fury_Meter_Lv1", Fury_Meter_Lv1);
			nbt.m_128379_("Fury_Meter_Lv2", Fury_Meter_Lv2);
			nbt.m_128379_("Fury_Meter_Lv3", Fury_Meter_Lv3);
			nbt.m_128347_("RadiationTimer", RadiationTimer);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast expects the compound tag that writeNBT produces. A missing key reads as
			// false or 0, so older saves load with defaults.
			CompoundTag nbt = (CompoundTag) tag;
			MorckShow = nbt.m_128471_("MorckShow");
			CooldownMessages = nbt.m_128471_("CooldownMessages");
			HasNotSoul = nbt.m_128471_("HasNotSoul");
			Fury_Meter_Lv1 = nbt.m_128471_("Fury_Meter_Lv1");
			Fury_Meter_Lv2 = nbt.m_128471_("Fury_Meter_Lv2");
			Fury_Meter_Lv3 = nbt.m_128471_("Fury_Meter_Lv3");
			RadiationTimer = nbt.m_128459_("RadiationTimer");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The values are copied into a tag now, so later changes to the variables are not
			// carried by an already built message.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied on the client thread to the local player's own copy; the packet changes
				// nothing if that player has no capability.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}
}
