// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class ModelPart {
	public final List<CubeListBuilder.Cube> cubes;
	/**
	 * The game's ModelPart keeps position and rotation in mutable fields with a visible flag; here
	 * the pose is fixed when baked and every part draws.
	 */
	public final PartPose pose;
	public final Map<String, ModelPart> children = new LinkedHashMap<>();
	public ModelPart(PartDefinition def) { cubes = def.cubes; pose = def.pose; def.children.forEach((k, c) -> children.put(k, new ModelPart(c))); }
	public ModelPart(List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; pose = PartPose.m_171419_(0, 0, 0); this.children.putAll(children); }
	public ModelPart m_171324_(String name) { ModelPart p = children.get(name); if (p == null) throw new NoSuchElementException("Can't find part " + name); return p; }
	// Records one vertex per cube (its corner), in the part's pose; children follow.
	public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
		ps.m_85836_();
		ps.m_252880_(pose.x() / 16f, pose.y() / 16f, pose.z() / 16f);
		ps.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
		Matrix4f m = ps.m_85850_().m_252922_();
		for (CubeListBuilder.Cube c : cubes) vc.m_252986_(m, c.x() / 16f, c.y() / 16f, c.z() / 16f).m_85950_(r, g, b, a).m_7421_(c.u(), c.v()).m_86008_(overlay).m_85969_(light).m_5601_(0, 1, 0).m_5752_();
		for (ModelPart c : children.values()) c.m_104306_(ps, vc, light, overlay, r, g, b, a);
		ps.m_85849_();
	}
}
