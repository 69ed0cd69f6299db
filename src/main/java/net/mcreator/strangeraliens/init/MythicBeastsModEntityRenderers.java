/*
 * Binds a renderer to each entity type declared in MythicBeastsModEntities, on the client only.
 * Forge posts RegisterRenderers on the mod bus once the types are registered, so each
 * RegistryObject.get() resolves, and each renderer constructor reference is stored as a provider
 * that the client calls later to build the renderer with its own context.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.client.renderer.AghsonobonRenderer;
import net.mcreator.strangeraliens.client.renderer.AnglerfishRenderer;
import net.mcreator.strangeraliens.client.renderer.CarnokerossRenderer;
import net.mcreator.strangeraliens.client.renderer.ColosckRenderer;
import net.mcreator.strangeraliens.client.renderer.DrownedElectricCreeperRenderer;
import net.mcreator.strangeraliens.client.renderer.DrownedSkeletonRenderer;
import net.mcreator.strangeraliens.client.renderer.DrowneedCreeperRenderer;
import net.mcreator.strangeraliens.client.renderer.EnderfishRenderer;
import net.mcreator.strangeraliens.client.renderer.FaelithRenderer;
import net.mcreator.strangeraliens.client.renderer.FulunVariant2Renderer;
import net.mcreator.strangeraliens.client.renderer.GolempusModelRenderer;
import net.mcreator.strangeraliens.client.renderer.GolempussRenderer;
import net.mcreator.strangeraliens.client.renderer.GolonRenderer;
import net.mcreator.strangeraliens.client.renderer.HydraRenderer;
import net.mcreator.strangeraliens.client.renderer.MorckRenderer;
import net.mcreator.strangeraliens.client.renderer.NoidenRenderer;
import net.mcreator.strangeraliens.client.renderer.QuadrokRenderer;
import net.mcreator.strangeraliens.client.renderer.RollumRenderer;
import net.mcreator.strangeraliens.client.renderer.ScravockRenderer;
import net.mcreator.strangeraliens.client.renderer.TentacleRenderer;
import net.mcreator.strangeraliens.client.renderer.UpgradedAbysmalTridentProyectileRenderer;
import net.mcreator.strangeraliens.client.renderer.WhiteJellyfishRenderer;
import net.mcreator.strangeraliens.client.renderer.ZaipoRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscription to the physical client, so a dedicated server never loads
 * these renderer classes or the client-only types they depend on.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MythicBeastsModEntityRenderers {
	/**
	 * Covers all 23 types from MythicBeastsModEntities, including the trident projectile that has
	 * no attributes; a type added there needs a matching line here so the client has a renderer
	 * for it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs a registered type with the constructor of its renderer; the constructor
		// is stored, not called, until renderers are built.
		event.registerEntityRenderer(MythicBeastsModEntities.MORCK.get(), MorckRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.COLOSCK.get(), ColosckRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.GOLEMPUS_MODEL.get(), GolempusModelRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.SCRAVOCK.get(), ScravockRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.CARNOKEROSS.get(), CarnokerossRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.GOLEMPUSS.get(), GolempussRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.ROLLUM.get(), RollumRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.QUADROK.get(), QuadrokRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.FAELITH.get(), FaelithRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.HYDRA.get(), HydraRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.GOLON.get(), GolonRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.ENDERFISH.get(), EnderfishRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.NOIDEN.get(), NoidenRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.FULUN_VARIANT_2.get(), FulunVariant2Renderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.ZAIPO.get(), ZaipoRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.DROWNED_SKELETON.get(), DrownedSkeletonRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.DROWNED_ELECTRIC_CREEPER.get(), DrownedElectricCreeperRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.DROWNEED_CREEPER.get(), DrowneedCreeperRenderer::new);
		// The projectile also gets a renderer even though it is left out of init and
		// registerAttributes, because every type that appears in the world must be drawable.
		event.registerEntityRenderer(MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get(), UpgradedAbysmalTridentProyectileRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.TENTACLE.get(), TentacleRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.WHITE_JELLYFISH.get(), WhiteJellyfishRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.ANGLERFISH.get(), AnglerfishRenderer::new);
		event.registerEntityRenderer(MythicBeastsModEntities.AGHSONOBON.get(), AghsonobonRenderer::new);
	}
}
