/*
 * Defines a static entity model built from boxes for a 32 by 32 texture. createBodyLayer describes
 * one part named "trident" that holds straight boxes and four rotated child parts. Once that layer
 * is baked, the constructor looks the part up by the same name. Rendering draws that part with its
 * children, and the animation hook is empty, so the pose never changes.
 */
package net.mcreator.strangeraliens.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelupgraded_abysmal_trident_item_Converted<T extends Entity> extends EntityModel<T> {
    /**
     * Identifies this model's layer by mod id, model name and the "main" layer name.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mythic_beasts", "modelupgraded_abysmal_trident_item_converted"), "main");
    public final ModelPart trident;

    public Modelupgraded_abysmal_trident_item_Converted(ModelPart root) {
        // The name must match the part name used in createBodyLayer.
        this.trident = root.m_171324_("trident");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Boxes are laid out symmetrically about x = -4: the centre column spans -5 to -3, and the
        // 2 wide side boxes start at -8 and -2. The part pose shifts x by +4, so that axis lands
        // on 0. The 19 tall column runs from y 13.5 to 32.5, where the 4 wide box begins.
        // Right-hand boxes reuse the left-hand texture offsets 16,17 and 8,15; mirroring is turned
        // on just before each of them and off again right after, so the following box is
        // unmirrored.
        PartDefinition trident = partdefinition.m_171599_("trident", CubeListBuilder.m_171558_()
                .m_171514_(16, 13).m_171488_(-6.0F, 32.5F, -1.01F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 17).m_171488_(-8.0F, 5.1767F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 15).m_171488_(-8.0F, 10.1767F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 17).m_171480_().m_171488_(-2.0F, 5.1767F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 15).m_171480_().m_171488_(-2.0F, 10.1767F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 4).m_171488_(-5.0F, 4.5F, -1.01F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 24).m_171488_(-6.0F, 13.5F, -1.01F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 24).m_171480_().m_171488_(-3.0F, 13.5F, -1.01F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 0).m_171488_(-6.0F, 11.5F, -1.01F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-5.0F, 13.5F, -1.01F, 2.0F, 19.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 7).m_171488_(-5.0F, 34.5F, -1.01F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, -11.5F, 0.01F));

        // Child poses are relative to the trident part and rotate about z by 0.3927 or 0.7854
        // radians, that is 22.5 or 45 degrees. The pairs mirror about x = -4: pivots -0.9105 and
        // -7.0895 each lie 3.0895 from it, as do -0.8903 and -7.1097, and the rotation signs flip.
        // Each child holds two 1 by 3 by 1 boxes at z -0.505 and -2.085.
        trident.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                .m_171514_(17, 9).m_171480_().m_171488_(-0.6188F, -2.8584F, -0.505F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(17, 9).m_171480_().m_171488_(-0.6188F, -2.8584F, -2.085F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.9105F, 17.5213F, 0.785F, 0.0F, 0.0F, -0.3927F));

        trident.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                .m_171514_(25, 1).m_171480_().m_171488_(-0.6188F, -0.1416F, -0.495F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(25, 1).m_171480_().m_171488_(-0.6188F, -0.1416F, -2.055F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.8903F, 17.5515F, 0.765F, 0.0F, 0.0F, -0.7854F));

        // These are the unmirrored counterparts of cube_r2 and cube_r1: the box x range -0.3812 to
        // 0.6188 is the reflection of -0.6188 to 0.3812.
        trident.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                .m_171514_(25, 1).m_171488_(-0.3812F, -0.1416F, -0.495F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 1).m_171488_(-0.3812F, -0.1416F, -2.055F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-7.1097F, 17.5515F, 0.765F, 0.0F, 0.0F, 0.7854F));

        trident.m_171599_("cube_r4", CubeListBuilder.m_171558_()
                .m_171514_(17, 9).m_171488_(-0.3812F, -2.8584F, -0.505F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 9).m_171488_(-0.3812F, -2.8584F, -2.085F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-7.0895F, 17.5213F, 0.785F, 0.0F, 0.0F, 0.3927F));

        // The texture offsets above assume this 32 by 32 size; for example, offset 25,1 with a 1
        // by 3 by 1 box stays inside it.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the root part is drawn directly; its children are rendered through it with the same
        // pose stack, light, overlay and colour.
        trident.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Empty, so the model keeps the poses from createBodyLayer whatever the entity does.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
