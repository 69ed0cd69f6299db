package net.mcreator.strangeraliens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

/**
 * Agrega la capa radiactiva al renderer dado si es un renderer de GeckoLib.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RadioactiveGeoHook {

	/**
	 * Glow layer on every living-entity renderer and on the player ones (a radioactive player glows), GeckoLib layer
	 * on the GeckoLib ones.
	 */
	@SubscribeEvent
	public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
		for (EntityRenderer<?> renderer : Minecraft.m_91087_().m_91290_().f_114362_.values()) {
			if (renderer instanceof LivingEntityRenderer living)
				living.m_115326_(new RadioactiveGlowLayer<>(living));
			else
				tryAdd(renderer);
		}
		for (String skin : event.getSkins()) {
			LivingEntityRenderer player = event.getSkin(skin);
			player.m_115326_(new RadioactiveGlowLayer<>(player));
		}
	}

	/**
	 * Renderers of any other type are left unchanged. Each call adds a new layer, so calling twice
	 * stacks two.
	 */
	public static void tryAdd(Object renderer) {
		if (renderer instanceof GeoEntityRenderer geo) {
			geo.addRenderLayer(new RadioactiveGeoLayer<>(geo));
		} else if (renderer instanceof GeoReplacedEntityRenderer replaced) {
			replaced.addRenderLayer(new RadioactiveGeoLayer<>(replaced));
		}
	}

}
