package net.mcreator.strangeraliens.client;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mythic_beasts", value = Dist.CLIENT)
public class HeartLossOverlay {

    /**
     * A value of -1 means hidden. show() restarts the timer, so repeated calls extend the message
     * instead of stacking it.
     */
    private static long startTime = -1;
    private static final long DURATION = 5000; // 5 секунд в мс
    private static final Random rand = new Random();

    // Вызов при потере сердца
    public static void show() {
        startTime = System.currentTimeMillis();
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        if (startTime == -1) return;

        long now = System.currentTimeMillis();
        long elapsed = now - startTime;

        // Past 5000 ms the overlay turns itself off, and nothing is drawn until show() is called
        // again.
        if (elapsed > DURATION) {
            startTime = -1; // выключаем
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        Font font = mc.f_91062_;
        int sw = mc.m_91268_().m_85445_();
        int sh = mc.m_91268_().m_85446_();

        // Плавное появление в первые 0.5 сек и исчезновение в последнюю секунду
        float alpha = 1.0f;
        // At 250 ms alpha is 0.5. At 4500 ms it is (5000 - 4500) / 1000, which is also 0.5.
        if (elapsed < 500) alpha = elapsed / 500f;
        else if (elapsed > DURATION - 1000) alpha = (DURATION - elapsed) / 1000f;

        // Дрожание текста
        int offsetX = rand.nextInt(3) - 1; // -1..1
        // New offsets are picked every frame, which makes the text shake.
        int offsetY = rand.nextInt(3) - 1;

        Component msg = Component.m_237113_("You lost one permanent heart")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC);

        int textWidth = font.m_92852_(msg);
        int x = (sw - textWidth) / 2 + offsetX;
        // The text is centred horizontally and sits 100 px above the bottom edge.
        int y = sh - 100 + offsetY;

        // At full alpha the colour is 0xFF440000. The alpha byte is kept at 4 or more, as the font
        // draws a lower one fully opaque.
        int color = (Math.max(4, (int) (alpha * 255)) << 24) | 0x440000; // тёмно-красный с прозрачностью

        GuiGraphics guiGraphics = event.getGuiGraphics();
        guiGraphics.m_280430_(font, msg, x, y, color);
    }
}
