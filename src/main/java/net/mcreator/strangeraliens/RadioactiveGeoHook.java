package net.mcreator.strangeraliens;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

/**
 * Agrega la capa radiactiva al renderer dado si es un renderer de GeckoLib.
 */
public class RadioactiveGeoHook {

	/**
	 * Renderers of any other type are left unchanged. Each call adds a new layer, so calling twice
	 * stacks two.
	 */
	public static void tryAdd(Object renderer) {
		if (renderer instanceof GeoEntityRenderer geo) {
			geo.addRenderLayer(new RadioactiveGeoLayer<>(geo));
		} else if (renderer instanceof GeoReplacedEntityRenderer replaced) {
			replaced.addRenderLayer(new RadioactiveGeoLayer<>((GeoRenderer) replaced));
		}
	}

}
