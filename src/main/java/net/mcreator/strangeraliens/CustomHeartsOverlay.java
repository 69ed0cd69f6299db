/*
 * While the local player has the RADIOACTIVE effect, draws radioactive heart textures in place of
 * the vanilla health bar. onRenderHealth runs only for the player-health overlay and cancels the
 * vanilla draw. It paints one empty heart per two points of max health, draws full or half hearts
 * over them, and uses the hardcore variants in hardcore worlds. It then raises ForgeGui's
 * leftHeight so later left-side overlays stack above these hearts.
 */
package net.mcreator.strangeraliens;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CustomHeartsOverlay {

	/**
	 * Builds mythic_beasts:textures/<name>.png.
	 */
	private static ResourceLocation tex(String name) {
		return new ResourceLocation("mythic_beasts", "textures/" + name + ".png");
	}

	private static final ResourceLocation NORMAL_FULL  = tex("radioactive_normal_heart_sprite1");
	private static final ResourceLocation NORMAL_EMPTY = tex("radioactive_normal_heart_sprite2");
	private static final ResourceLocation NORMAL_HALF  = tex("radioactive_normal_heart_sprite3");

	private static final ResourceLocation HARD_FULL    = tex("radioactive_hardcore_heart_sprite1");
	private static final ResourceLocation HARD_EMPTY   = tex("radioactive_hardcore_heart_sprite2");
	private static final ResourceLocation HARD_HALF    = tex("radioactive_hardcore_heart_sprite3");

	@SubscribeEvent
	public static void onRenderHealth(RenderGuiOverlayEvent.Pre event) {
		if (event.getOverlay() != VanillaGuiOverlay.PLAYER_HEALTH.type()) return;

		Minecraft mc = Minecraft.m_91087_();
		Player player = mc.f_91074_;

		if (player == null || mc.f_91073_ == null || mc.f_91066_.f_92062_) return;
		if (!(mc.f_91065_ instanceof ForgeGui gui) || !gui.shouldDrawSurvivalElements()) return;

		// Without the effect the event is left alone and the vanilla hearts render.
		if (!player.m_21023_(MythicBeastsModMobEffects.RADIOACTIVE.get())) return;

		// Cancelling prevents the vanilla hearts from also drawing underneath.
		event.setCanceled(true);
		GuiGraphics g = event.getGuiGraphics();

		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();

		boolean isHardcore = mc.f_91073_.m_6106_().m_5466_();

		ResourceLocation full  = isHardcore ? HARD_FULL  : NORMAL_FULL;
		ResourceLocation empty = isHardcore ? HARD_EMPTY : NORMAL_EMPTY;
		ResourceLocation half  = isHardcore ? HARD_HALF  : NORMAL_HALF;

		int health    = Mth.m_14167_(player.m_21223_());
		int maxHearts = Mth.m_14167_(player.m_21233_() / 2f);
		int rows      = Mth.m_14167_(maxHearts / 10f);
		// Rows get closer together as there are more of them, down to 3 px: 2 rows are spaced 10
		// px apart, 5 rows 7 px, and 20 rows 3 px.
		int rowH      = Math.max(10 - (rows - 2), 3);

		int x = w / 2 - 91;
		// Starts above whatever left-side elements were already stacked.
		int y = h - gui.leftHeight;

		for (int i = 0; i < maxHearts; i++) {
			// Ten hearts per row, 8 px apart, with later rows drawn higher up.
			int hx = x + (i % 10) * 8;
			int hy = y - (i / 10) * rowH;

			// The empty heart is always drawn as a background so that partial hearts show it
			// behind them.
			g.m_280163_(empty, hx, hy, 0.0f, 0.0f, 9, 9, 9, 9);

			// Heart i covers half-points 2i+1 and 2i+2. With health 7, hearts 0–2 are full (1, 3,
			// 5 < 7), heart 3 is half (7 == 7), and the rest stay empty.
			int hp = i * 2 + 1;
			if (hp < health)       g.m_280163_(full, hx, hy, 0.0f, 0.0f, 9, 9, 9, 9);
			else if (hp == health) g.m_280163_(half, hx, hy, 0.0f, 0.0f, 9, 9, 9, 9);
		}

		// Reserves the height of all rows plus 10, for example 20 for 2 rows spaced 10 px apart.
		gui.leftHeight += ((rows - 1) * rowH) + 10;
	}

}
