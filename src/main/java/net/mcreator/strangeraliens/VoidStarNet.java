/*
 * Carries two server-to-client events, a spawn and an impact, each as an id, a position, a level
 * value and one more int. registerMessages puts both on GoldenRelicSync.CHANNEL as indexes 2 and
 * 3, and it must run before sendToDimension can deliver either message to the players in a level's
 * dimension. On arrival each handler queues its work for the client's main thread. Only on the
 * client dist does it then pass the fields unchanged to the matching VoidStarClient method.
 */
package net.mcreator.strangeraliens;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class VoidStarNet {

    // S->C: spawn
    public static class SpawnMsg {
        final int id;
        final double x, y, z;
        final int level;
        final int delay;
        public SpawnMsg(int id, double x, double y, double z, int level, int delay) {
            this.id=id; this.x=x; this.y=y; this.z=z; this.level=level; this.delay=delay;
        }
        /**
         * Writes id, x, y, z, level and delay in that order. decode reads them in the same order,
         * so the two must change together or every later field is read from the wrong bytes.
         */
        public static void encode(SpawnMsg m, FriendlyByteBuf buf) {
            buf.m_130130_(m.id); buf.writeDouble(m.x); buf.writeDouble(m.y); buf.writeDouble(m.z);
            buf.m_130130_(m.level); buf.m_130130_(m.delay);
        }
        public static SpawnMsg decode(FriendlyByteBuf buf) {
            return new SpawnMsg(buf.m_130242_(), buf.readDouble(), buf.readDouble(), buf.readDouble(),
                    buf.m_130242_(), buf.m_130242_());
        }
        /**
         * The DistExecutor wrap keeps VoidStarClient from being touched on a dedicated server. The
         * packet is marked handled at once, even though its work runs later on the main thread.
         */
        public static void handle(SpawnMsg m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                    () -> () -> VoidStarClient.onSpawn(m.id, m.x, m.y, m.z, m.level, m.delay)));
            ctx.get().setPacketHandled(true);
        }
    }

    // S->C: impact
    public static class ImpactMsg {
        final int id;
        final double x, y, z;
        final int level;
        final int explode;
        public ImpactMsg(int id, double x, double y, double z, int level, int explode) {
            this.id=id; this.x=x; this.y=y; this.z=z; this.level=level; this.explode=explode;
        }
        public static void encode(ImpactMsg m, FriendlyByteBuf buf) {
            buf.m_130130_(m.id); buf.writeDouble(m.x); buf.writeDouble(m.y); buf.writeDouble(m.z);
            buf.m_130130_(m.level); buf.m_130130_(m.explode);
        }
        public static ImpactMsg decode(FriendlyByteBuf buf) {
            return new ImpactMsg(buf.m_130242_(), buf.readDouble(), buf.readDouble(), buf.readDouble(),
                    buf.m_130242_(), buf.m_130242_());
        }
        public static void handle(ImpactMsg m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                    () -> () -> VoidStarClient.onImpact(m.id, m.x, m.y, m.z, m.level, m.explode)));
            ctx.get().setPacketHandled(true);
        }
    }

    public static void registerMessages() {
        // Indexes 2 and 3 must not clash with any other message registered on this shared channel.
        GoldenRelicSync.CHANNEL.registerMessage(2, SpawnMsg.class, SpawnMsg::encode, SpawnMsg::decode, SpawnMsg::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        GoldenRelicSync.CHANNEL.registerMessage(3, ImpactMsg.class, ImpactMsg::encode, ImpactMsg::decode, ImpactMsg::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static void sendToDimension(ServerLevel level, Object msg) {
        GoldenRelicSync.CHANNEL.send(PacketDistributor.DIMENSION.with(level::m_46472_), msg);
    }
}
