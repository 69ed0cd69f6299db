/*
 * Tracks on clients which living entities carry the GOLDEN_RELIC effect, and anchors the effect's
 * phase timing and damage-immunity window on the server. Server-side effect events write the
 * activation tick and the invulnerability end into the entity's persistent data. They then send a
 * Msg built from the effect instance and those tags to the entity and everyone tracking it. On the
 * client, Msg.handle stores or drops an Info in CLIENT by entity id, and get merges that entry
 * with any locally visible effect instance.
 */
package net.mcreator.strangeraliens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class GoldenRelicSync {
    /**
     * The client and server predicates both compare the peer's version to this string, so changing
     * it makes sides with different values reject the channel.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("mythic_beasts", "golden_relic_sync"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    /** Duración de la fase 1, en ticks. */
    public static final int PHASE1_TICKS = 30;
    /** Ventana compartida de invulnerabilidad del efecto, en ticks. */
    public static final int INVULN_TICKS = 60;

    /** tick absoluto de activación (anclado en el tiempo de juego del nivel). */
    public static final String TAG_START = "gr_start";
    /** fin de la ventana de invulnerabilidad, anclado al tick de activación. */
    public static final String TAG_INVULN_UNTIL = "gr_inv_until";

    public static class Msg {
        final int entityId;
        final boolean active;
        final int amplifier;
        final long expireTime; // tick absoluto, -1 = infinito
        final long startTime; // tick de activación, -1 si nadie lo ancló

        public Msg(int id, boolean active, int amp, long expire, long start) {
            this.entityId = id;
            this.active = active;
            this.amplifier = amp;
            this.expireTime = expire;
            this.startTime = start;
        }

        /**
         * The write order here (id, flag, amplifier, expiry, start) must match decode exactly;
         * reordering one side shifts every later read.
         */
        public static void encode(Msg m, FriendlyByteBuf buf) {
            buf.m_130130_(m.entityId);
            buf.writeBoolean(m.active);
            buf.m_130130_(m.amplifier);
            buf.writeLong(m.expireTime);
            buf.writeLong(m.startTime);
        }

        public static Msg decode(FriendlyByteBuf buf) {
            return new Msg(buf.m_130242_(), buf.readBoolean(), buf.m_130242_(), buf.readLong(), buf.readLong());
        }

        public static void handle(Msg m, Supplier<NetworkEvent.Context> ctx) {
            // The map update is queued onto the game thread instead of running on the network
            // thread, so CLIENT is only touched there. An inactive message deletes the entry
            // instead of storing one.
            ctx.get().enqueueWork(() -> {
                if (m.active)
                    CLIENT.put(m.entityId, new Info(m.amplifier, m.expireTime, m.startTime));
                else
                    CLIENT.remove(m.entityId);
            });
            ctx.get().setPacketHandled(true);
        }
    }

    public record Info(int amplifier, long expireTime, long startTime) {
        /** Edad fraccionaria desde la activación, en ticks; -1 si no hay ancla. */
        public float age(LivingEntity entity, float partialTick) {
            // Example: startTime 100, a level tick (m_46467_) of 110 and partialTick 0.5 give an
            // age of 10.5. The partial tick smooths the value between whole ticks.
            return startTime < 0 ? -1.0f : (entity.m_9236_().m_46467_() - startTime) + partialTick;
        }

        public boolean inPhase1(LivingEntity entity, float partialTick) {
            float a = age(entity, partialTick);
            // Phase 1 covers ages from 0 up to but not including PHASE1_TICKS, so with a start of
            // 100 it holds until the tick reaches 130. An unanchored Info (age -1) is never in
            // phase 1.
            return a >= 0 && a < PHASE1_TICKS;
        }
    }

    /** Lado cliente: entityId -> info de la runa dorada vigente. */
    private static final Map<Integer, Info> CLIENT = new HashMap<>();

    /** El Info del cliente remoto: respeta el startTime recibido por red. */
    public static Info get(LivingEntity e) {
        Info remote = CLIENT.get(e.m_19879_());
        MobEffectInstance inst = e.m_21124_(MythicBeastsModMobEffects.GOLDEN_RELIC.get());
        if (inst != null) {
            // With a local instance, amplifier and expiry come from it: expiry is the current tick
            // plus m_19557_, or -1 when m_267577_ is true. The start still comes from the network,
            // because only the server writes the anchor tag.
            long exp = inst.m_267577_() ? -1L : e.m_9236_().m_46467_() + inst.m_19557_();
            return new Info(inst.m_19564_(), exp, remote != null ? remote.startTime() : -1L);
        }
        // Without a local instance, the stored entry is returned until its expiry passes. With
        // expireTime 500 it is returned at tick 500 and null from tick 501, and an expiry of -1
        // never lapses here.
        if (remote != null && remote.expireTime() >= 0 && e.m_9236_().m_46467_() > remote.expireTime())
            return null;
        return remote;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event) {
            // Registered as message id 0 for server-to-client traffic only.
            CHANNEL.registerMessage(0, Msg.class, Msg::encode, Msg::decode, Msg::handle,
                    Optional.of(NetworkDirection.PLAY_TO_CLIENT));
            // Registra también los mensajes de Radioactive y VoidStar.
            RadioactiveSync.registerMessages();
            VoidStarNet.registerMessages();
        }
    }

    private static Msg msgFor(LivingEntity e, MobEffectInstance inst) {
        // Turns the remaining duration into an absolute tick that clients compare with their own
        // level time; 200 ticks left at tick 1000 sends 1200. A missing TAG_START is sent as -1.
        long exp = inst.m_267577_() ? -1L : e.m_9236_().m_46467_() + inst.m_19557_();
        long start = e.getPersistentData().m_128441_(TAG_START) ? e.getPersistentData().m_128454_(TAG_START) : -1L;
        return new Msg(e.m_19879_(), true, inst.m_19564_(), exp, start);
    }

    /**
     * Removing both tags also ends any invulnerability that onAttack still sees, and a later fresh
     * application re-anchors phase 1. The clear message's amplifier and times are placeholders,
     * since handle ignores them when active is false.
     */
    private static void sendInactive(LivingEntity e) {
        // Limpia también las marcas ancladas en los datos persistentes.
        e.getPersistentData().m_128473_(TAG_START);
        e.getPersistentData().m_128473_(TAG_INVULN_UNTIL);
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> e),
                new Msg(e.m_19879_(), false, 0, -1L, -1L));
    }

    @Mod.EventBusSubscriber
    public static class GameEvents {
        @SubscribeEvent
        public static void onEffectAdded(MobEffectEvent.Added event) {
            LivingEntity e = event.getEntity();
            if (e.m_9236_().m_5776_())
                return;
            MobEffectInstance inst = event.getEffectInstance();
            if (inst == null || inst.m_19544_() != MythicBeastsModMobEffects.GOLDEN_RELIC.get())
                return;
            // Only a first application anchors the clock. Re-adding while an old instance exists
            // keeps the original start and window but still resends the new amplifier and
            // duration. Example: an add at tick 1000 stores start 1000 and invulnerability until
            // 1060.
            if (event.getOldEffectInstance() == null) {
                long now = e.m_9236_().m_46467_();
                e.getPersistentData().m_128356_(TAG_START, now); // ancla de fase 1
                e.getPersistentData().m_128356_(TAG_INVULN_UNTIL, now + INVULN_TICKS); // ventana compartida
            }
            CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> e),
                    msgFor(e, inst));
        }

        @SubscribeEvent
        public static void onEffectExpired(MobEffectEvent.Expired event) {
            LivingEntity e = event.getEntity();
            if (e.m_9236_().m_5776_())
                return;
            MobEffectInstance inst = event.getEffectInstance();
            if (inst == null || inst.m_19544_() != MythicBeastsModMobEffects.GOLDEN_RELIC.get())
                return;
            sendInactive(e);
        }

        // Con prioridad LOWEST, corre después de los demás oyentes.
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void onEffectRemoved(MobEffectEvent.Remove event) {
            LivingEntity e = event.getEntity();
            if (e.m_9236_().m_5776_())
                return;
            if (event.getEffect() != MythicBeastsModMobEffects.GOLDEN_RELIC.get())
                return;
            sendInactive(e);
        }

        /**
         * Runs for every attacked entity, not only current effect holders, and cancels the hit
         * whenever the tick is below the stored end tick.
         */
        @SubscribeEvent
        public static void onAttack(LivingAttackEvent event) {
            // No damage while the game time is before the shared invulnerability window.
            if (event.getEntity().m_9236_().m_46467_() < event.getEntity().getPersistentData().m_128454_(TAG_INVULN_UNTIL))
                event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onStartTracking(PlayerEvent.StartTracking event) {
            // A player who starts tracking an entity mid-effect gets its current state directly,
            // because the earlier broadcast went out before they were watching. Nothing is sent if
            // the effect is absent.
            if (event.getEntity() instanceof ServerPlayer sp && event.getTarget() instanceof LivingEntity t) {
                MobEffectInstance inst = t.m_21124_(MythicBeastsModMobEffects.GOLDEN_RELIC.get());
                if (inst == null)
                    return;
                CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), msgFor(t, inst));
            }
        }

        @SubscribeEvent
        public static void onEntityLeave(EntityLeaveLevelEvent event) {
            // On the client only, the entry is dropped when the entity leaves, so stale info does
            // not attach to a later entity that reuses the same id.
            if (event.getLevel().m_5776_())
                CLIENT.remove(event.getEntity().m_19879_());
        }
    }
}
