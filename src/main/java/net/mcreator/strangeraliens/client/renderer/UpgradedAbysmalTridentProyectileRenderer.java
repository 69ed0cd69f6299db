/*
 * Draws the trident projectile with a dedicated trident model. Each frame it turns the pose to
 * follow the entity's two rotation angles, draws the model with one static texture, then hands off
 * to the base renderer. The model is built once per renderer from its own layer, and the texture
 * comes from m_5478_, so both draw paths share it.
 */
package net.mcreator.strangeraliens.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.strangeraliens.client.model.Modelupgraded_abysmal_trident_item_Converted;
import net.mcreator.strangeraliens.entity.UpgradedAbysmalTridentProyectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class UpgradedAbysmalTridentProyectileRenderer extends EntityRenderer<UpgradedAbysmalTridentProyectileEntity> {
	/**
	 * One location shared by all instances; m_5478_ returns it for any entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mythic_beasts:textures/entities/upgraded_abysmal_trident_proyectile.png");
	private final Modelupgraded_abysmal_trident_item_Converted<UpgradedAbysmalTridentProyectileEntity> model;

	public UpgradedAbysmalTridentProyectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The layer must be registered under LAYER_LOCATION before this renderer is created, or
		// fetching it from the context fails.
		model = new Modelupgraded_abysmal_trident_item_Converted<>(context.m_174023_(Modelupgraded_abysmal_trident_item_Converted.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(UpgradedAbysmalTridentProyectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The buffer's render type is keyed by the texture from m_5478_, so changing that method
		// changes what is bound here.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// Rotations compose in call order, so this turn runs before the one below; with both
		// angles at 0 the model is turned by -90 and then 90 degrees.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(entityIn.m_146908_() - 90));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + entityIn.m_146909_()));
		// The four 1s leave the texture's red, green, blue and alpha unscaled, and the overlay is
		// the fixed OverlayTexture.f_118083_.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// The rotations sit between m_85836_ and here, so they apply only to the model draw and
		// are not left on the stack for the super call.
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(UpgradedAbysmalTridentProyectileEntity entity) {
		return texture;
	}
}
