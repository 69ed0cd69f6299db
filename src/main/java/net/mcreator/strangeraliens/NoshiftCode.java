/*
 * Uses the NO_SHIFT effect to lock riding state. On the server it cancels mount attempts by an
 * affected rider and cancels dismounts while the rider or the mount is affected. It also refuses
 * to remove the effect while its holder has m_20159_ set. On the client it clears the f_108573_
 * input flag on every movement update for an affected entity.
 */
package net.mcreator.strangeraliens;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoshiftCode {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new NoshiftCode();
    }

    // ==================== SERVER ====================
    @Mod.EventBusSubscriber
    private static class NoshiftCodeForgeBusEvents {
        @SubscribeEvent
        public static void onMount(EntityMountEvent event) {
            if (event.getLevel().m_5776_())
                return;

            // 1) No MONTA si tiene el efecto
            if (event.getEntityMounting() instanceof LivingEntity rider) {
                boolean hasNoShift = rider.m_21023_(MythicBeastsModMobEffects.NO_SHIFT.get());

                // Mounting and dismounting arrive through the same event. A mounting attempt
                // returns here whatever the outcome, so the dismount rules below never apply to
                // it.
                if (event.isMounting()) {
                    if (hasNoShift) {
                        event.setCanceled(true);
                    }
                    return;
                }

                // 2) No DESMONTA si el jinete o la montura tienen el efecto
                if (rider.m_6084_() && event.getEntityBeingMounted().m_6084_()) {
                    // Reached only when both the rider and the mount report m_6084_. If either
                    // does not, the dismount goes through even with the effect.
                    if (hasNoShift || (event.getEntityBeingMounted() instanceof LivingEntity beast
                            && beast.m_21023_(MythicBeastsModMobEffects.NO_SHIFT.get()))) {
                        event.setCanceled(true);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onEffectRemove(MobEffectEvent.Remove event) {
            LivingEntity entity = event.getEntity();
            if (entity.m_9236_().m_5776_()) return;
            if (event.getEffect() != MythicBeastsModMobEffects.NO_SHIFT.get()) return;
            // Mientras va montado, el efecto no se puede quitar.
            if (entity.m_20159_()) {
                // Cancelling keeps the effect in place, so a holder with m_20159_ set stays under
                // the dismount lock.
                event.setCanceled(true);
            }
            // Si NO estaba montado: se quita normalmente.
        }
    }

    // ==================== CLIENT ====================
    @Mod.EventBusSubscriber(Dist.CLIENT)
    private static class NoshiftCodeClientEvents {
        @SubscribeEvent
        public static void onMovementInput(MovementInputUpdateEvent event) {
            if (event.getEntity().m_21023_(MythicBeastsModMobEffects.NO_SHIFT.get())) {
                event.getInput().f_108573_ = false;
            }
        }
    }
}
