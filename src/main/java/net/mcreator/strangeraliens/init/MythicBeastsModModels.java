/*
 * Client-only: gives the model layer registry two layer locations, each paired with the static
 * method that builds its geometry.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.client.model.Modelcarnokeros_helmet;
import net.mcreator.strangeraliens.client.model.Modelupgraded_abysmal_trident_item_Converted;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MythicBeastsModModels {

	/**
	 * Fires on the mod bus; the builders are passed by reference and run when layers are baked, so
	 * a renderer asking for either location gets that model.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelcarnokeros_helmet.LAYER_LOCATION, Modelcarnokeros_helmet::createBodyLayer);
		event.registerLayerDefinition(Modelupgraded_abysmal_trident_item_Converted.LAYER_LOCATION,
				Modelupgraded_abysmal_trident_item_Converted::createBodyLayer);
	}
}
