/*
 * Keeps stunned entities from acting: on the server, a dismount is cancelled when the rider or a
 * living mount has STUN, and on the client, the local player's movement and jump input are cleared
 * while it has STUN. The setup handler only creates an instance, and neither the server-start nor
 * the client-setup handler does anything.
 */
package net.mcreator.strangeraliens;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The outer class listens on the mod bus; the nested class has no bus given, so its handlers go on
 * the Forge game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StunCode {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent e) {
        new StunCode();
    }

    @Mod.EventBusSubscriber
    private static class StunCodeForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        /** Stunned riders (or stunned mounts) cannot dismount. */
        @SubscribeEvent
        public static void onMount(EntityMountEvent event) {

            LevelAccessor world = event.getLevel();
            // Client-side levels return here, so only the server decides whether a dismount is
            // cancelled.
            if (world.m_5776_()) return;

            // Mounting is never blocked; only dismounts are checked.
            if (!event.isDismounting()) return;

            LivingEntity entityMounting;
            if (event.getEntityMounting() instanceof LivingEntity living) {
                entityMounting = living;
            } else return;

            // A dead mount always lets the rider off, even a stunned one.
            if (!event.getEntityBeingMounted().m_6084_()) return;

            // The rider's STUN is checked first; a mount that is not a LivingEntity can only be
            // held by the rider's STUN.
            if (entityMounting.m_21023_(MythicBeastsModMobEffects.STUN.get())) {
                event.setCanceled(true);
            } else {
                if (event.getEntityBeingMounted() instanceof LivingEntity mounted) {
                    if (mounted.m_21023_(MythicBeastsModMobEffects.STUN.get())) {
                        event.setCanceled(true);
                    }
                }
            }

        }

        /** Stunned local player: no movement or jumping input. */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onInputUpdate(net.minecraftforge.client.event.MovementInputUpdateEvent event) {
            Minecraft mc = Minecraft.m_91087_();

            // With no local player there is no input to suppress.
            if (mc.f_91074_ == null) return;
            if (!mc.f_91074_.m_21023_(MythicBeastsModMobEffects.STUN.get())) return;

            // The values are reset on every input update, so the block lasts exactly as long as
            // STUN does.
            event.getInput().f_108567_ = 0.0f;
            event.getInput().f_108566_ = 0.0f;
            event.getInput().f_108572_ = false;
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }
}
