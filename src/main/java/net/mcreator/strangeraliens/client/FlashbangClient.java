/*
 * Registers a full-screen overlay named "flashbang" on the mod event bus, for the client only,
 * drawn above every other overlay. While the local player has the FLASHBANG effect, each frame
 * fills the screen with white. The white is fully opaque until the last 80 ticks of the effect and
 * then fades in step with the ticks left.
 */
package net.mcreator.strangeraliens.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlashbangClient {

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("flashbang", FLASHBANG_OVERLAY);
    }

    public static final IGuiOverlay FLASHBANG_OVERLAY = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        // No player exists before a world is joined, so the overlay draws nothing then.
        if (player == null)
            return;

        MobEffect effect = MythicBeastsModMobEffects.FLASHBANG.get();
        if (effect == null)
            return;

        // Проверка, есть ли эффект
        if (!player.m_21023_(effect))
            return;

        // Получаем оставшееся время эффекта (в тиках)
        int duration = player.m_21124_(effect).m_19557_(); // например 200 тиков = 10 сек

        // Процент "затухания" — в последние 4 секунды начинаем сглаживать
        float fadeTime = 80; // 4 секунды (80 тиков)
        float alpha;
        if (duration == -1) { // -1 означает бесконечный эффект
            alpha = 1F; // всегда полный эффект
        } else if (duration > fadeTime) {
            alpha = 1F; // полный белый
        } else {
            // For 40 ticks left, alpha is 40 / 80 = 0.5, the alpha byte is (int) 127.5 = 127, and
            // the colour is 0x7FFFFFFF.
            alpha = duration / fadeTime; // плавное затухание
        }

        // A duration of 0 gives alpha 0, which skips drawing.
        if (alpha <= 0)
            return;

        // Цвет — белый с прозрачностью
        int color = ((int) (alpha * 255.0F) << 24) | 0xFFFFFF;

        RenderSystem.setShader(GameRenderer::m_172811_);
        guiGraphics.m_280509_(0, 0, screenWidth, screenHeight, color);

    };
}
