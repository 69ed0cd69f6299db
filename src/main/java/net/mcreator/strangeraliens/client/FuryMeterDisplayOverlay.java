/*
 * Draws a fury meter icon on the in-game HUD each frame, before the GUI renders. It reads the
 * scaled screen size and the local player, then asks one procedure whether the meter is shown at
 * all. It then asks three level procedures separately, and each that answers true draws its 16 by
 * 16 texture at the same spot.
 */
package net.mcreator.strangeraliens.client;

import net.mcreator.strangeraliens.procedures.FuryMeterDisplayLv1Procedure;
import net.mcreator.strangeraliens.procedures.FuryMeterDisplayLv2Procedure;
import net.mcreator.strangeraliens.procedures.FuryMeterDisplayLv3Procedure;
import net.mcreator.strangeraliens.procedures.FuryMeterDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// The fury meter beside the hotbar while the Carnokeros helmet is worn: stage N is drawn over the stages below it.
@Mod.EventBusSubscriber({Dist.CLIENT})
public class FuryMeterDisplayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are the scaled GUI width and height, so the icon keeps its place at any GUI scale;
		// on a 480 by 270 scaled screen it lands at x 336, y 250.
		int w = Minecraft.m_91087_().m_91268_().m_85445_();
		int h = Minecraft.m_91087_().m_91268_().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (FuryMeterDisplayOverlayIngameProcedure.execute(entity)) {
			// These are plain ifs rather than else-if, so when levels 1 and 3 both pass, level 3
			// is drawn last and covers level 1.
			if (FuryMeterDisplayLv1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mythic_beasts:textures/screens/fury_meter_lv1.png"), w / 2 + 96, h - 20, 0, 0, 16, 16, 16, 16);
			}
			if (FuryMeterDisplayLv2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mythic_beasts:textures/screens/fury_meter_lv2.png"), w / 2 + 96, h - 20, 0, 0, 16, 16, 16, 16);
			}
			if (FuryMeterDisplayLv3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("mythic_beasts:textures/screens/fury_meter_lv3.png"), w / 2 + 96, h - 20, 0, 0, 16, 16, 16, 16);
			}
		}
	}
}
