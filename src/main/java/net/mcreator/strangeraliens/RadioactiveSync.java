package net.mcreator.strangeraliens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Edge-triggered sync of the Radioactive effect to clients.
 *
 * <ul>
 *   <li>sent ONCE when the effect is applied (or re-applied / amplifier increase),</li>
 *   <li>sent ONCE when it expires or is removed,</li>
 *   <li>on start-tracking for the late joiner,</li>
 *   <li>NEVER per tick — the client's visibility decays on its own.</li>
 * </ul>
 *
 * Uses the channel of {@link GoldenRelicSync}.
 */
public class RadioactiveSync {

    /**
     * Shares GoldenRelicSync's channel, so the discriminator registered below must not reuse an id
     * already registered on that channel.
     */
    public static final SimpleChannel CHANNEL = GoldenRelicSync.CHANNEL;

    /**
     * {@code expireTime} is an ABSOLUTE {@code level.getGameTime()} at which the
     * effect ends (renewed on every re-application, since each application sends
     * a fresh message), or {@code -1} for an infinite effect.
     */
    public record Info(int amplifier, long expireTime) {}

    /**
     * Client-side cache keyed by entity id. Entries are dropped by removal messages or when the
     * entity leaves a client level, never by time alone; get() treats expired ones as absent.
     */
    private static final Map<Integer, Info> CLIENT = new HashMap<>();

    /**
     * Prefers a locally present effect instance and falls back to the synced entry. Returns null
     * when neither exists or the entry's finite expiry has passed; expiry -1 never times out.
     */
    public static Info get(LivingEntity entity) {
        MobEffectInstance local = entity.m_21124_(MythicBeastsModMobEffects.RADIOACTIVE.get());
        if (local != null) {
            // Derive the expiry from the same absolute clock the server uses,
            // so the client needs no separate timer to tick.
            long expire = local.m_267577_() ? -1
                    : entity.m_9236_().m_46467_() + local.m_19557_();
            return new Info(local.m_19564_(), expire);
        }
        Info info = CLIENT.get(entity.m_19879_());
        // Strictly greater, so the entry still counts on its expiry tick. For example, with
        // expireTime 1000, time 1000 returns the info and time 1001 returns null.
        if (info != null && info.expireTime() >= 0 && entity.m_9236_().m_46467_() > info.expireTime()) {
            return null; // timed out before the removal packet arrived
        }
        return info;
    }

    public static class Msg {
        final int entityId;
        final boolean active;
        final int amplifier;
        final long expireTime;

        public Msg(int entityId, boolean active, int amplifier, long expireTime) {
            this.entityId = entityId;
            this.active = active;
            this.amplifier = amplifier;
            this.expireTime = expireTime;
        }

        /**
         * Field order must match decode exactly, or every later field is misread.
         */
        public static void encode(Msg m, FriendlyByteBuf b) {
            b.m_130130_(m.entityId);
            b.writeBoolean(m.active);
            b.m_130130_(m.amplifier);
            b.writeLong(m.expireTime);
        }

        public static Msg decode(FriendlyByteBuf b) {
            return new Msg(b.m_130242_(), b.readBoolean(), b.m_130242_(), b.readLong());
        }

        public static void handle(Msg m, Supplier<NetworkEvent.Context> ctx) {
            // The map is a plain HashMap, so it is changed only inside the enqueued work, never
            // directly in the handler.
            ctx.get().enqueueWork(() -> {
                if (m.active) {
                    CLIENT.put(m.entityId, new Info(m.amplifier, m.expireTime));
                } else {
                    CLIENT.remove(m.entityId);
                }
            });
            ctx.get().setPacketHandled(true);
        }
    }

    /**
     * Removal messages carry amplifier 0 and expiry -1, which the client ignores when active is
     * false. Active example: time 5000 with 610 ticks left gives 5610; an infinite effect gives
     * -1.
     */
    private static void send(LivingEntity entity, boolean active, MobEffectInstance instance) {
        int amp = instance == null ? 0 : instance.m_19564_();
        long expire = -1;
        if (active && instance != null && !instance.m_267577_()) {
            expire = entity.m_9236_().m_46467_() + instance.m_19557_();
        }
        // Reaches every player tracking the entity, plus the entity itself when it is a player.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                new Msg(entity.m_19879_(), active, amp, expire));
    }

    public static void registerMessages() {
        // Discriminator 1 on the shared channel, client-bound only.
        CHANNEL.registerMessage(1, Msg.class, Msg::encode, Msg::decode, Msg::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    @net.minecraftforge.fml.common.Mod.EventBusSubscriber
    public static class GameEvents {

        /** Applied or re-applied (also fires when a higher amplifier replaces the old one). */
        @SubscribeEvent
        public static void onEffectAdded(MobEffectEvent.Added event) {
            LivingEntity entity = event.getEntity();
            // Only the server side sends; the client updates come from the messages.
            if (entity.m_9236_().m_5776_()) return;
            MobEffectInstance instance = event.getEffectInstance();
            if (instance != null && instance.m_19544_() == MythicBeastsModMobEffects.RADIOACTIVE.get()) {
                send(entity, true, instance);
            }
        }

        /** Naturally timed out. */
        @SubscribeEvent
        public static void onEffectExpired(MobEffectEvent.Expired event) {
            LivingEntity entity = event.getEntity();
            if (entity.m_9236_().m_5776_()) return;
            MobEffectInstance instance = event.getEffectInstance();
            if (instance != null && instance.m_19544_() == MythicBeastsModMobEffects.RADIOACTIVE.get()) {
                send(entity, false, null);
            }
        }

        /** Curative items (milk), /effect clear. */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void onEffectRemoved(MobEffectEvent.Remove event) {
            LivingEntity entity = event.getEntity();
            if (entity.m_9236_().m_5776_()) return;
            if (event.getEffect() != MythicBeastsModMobEffects.RADIOACTIVE.get()) return;
            send(entity, false, null);
        }

        /** Late joiner discovers an entity that is already infected. */
        @SubscribeEvent
        public static void onStartTracking(PlayerEvent.StartTracking event) {
            if (!(event.getEntity() instanceof ServerPlayer player)) return;
            if (!(event.getTarget() instanceof LivingEntity target)) return;
            // Only the new tracker gets this, with expiry computed from the current time and the
            // remaining duration.
            MobEffectInstance instance = target.m_21124_(MythicBeastsModMobEffects.RADIOACTIVE.get());
            if (instance == null) return;
            long expire = instance.m_267577_() ? -1
                    : target.m_9236_().m_46467_() + instance.m_19557_();
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                    new Msg(target.m_19879_(), true, instance.m_19564_(), expire));
        }

        /** Client-only: drop entry when an entity despawns / unloads. */
        @SubscribeEvent
        public static void onEntityLeave(EntityLeaveLevelEvent event) {
            // CLIENT is written only by client-bound messages, so only client levels need the
            // cleanup.
            if (event.getLevel().m_5776_()) {
                CLIENT.remove(event.getEntity().m_19879_());
            }
        }
    }
}
