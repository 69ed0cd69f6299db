// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	EntityRenderer<T> m_174009_(Context context);
	class Context {
		// The stand-in holds no vanilla meshes: a vanilla layer bakes to empty humanoid parts; others come from the registered layers.
		public ModelPart m_174023_(ModelLayerLocation layer) {
			if (!layer.model().m_135827_().equals("minecraft")) return Minecraft.m_91087_().m_167973_().m_171103_(layer);
			Map<String, ModelPart> parts = new HashMap<>();
			for (String n : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) parts.put(n, new ModelPart(List.of(), Map.of()));
			return new ModelPart(List.of(), parts);
		}
	}
}
