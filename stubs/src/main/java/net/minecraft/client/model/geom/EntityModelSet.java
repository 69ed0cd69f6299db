// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition d = roots.get(layer);
		if (d == null) throw new IllegalArgumentException("No model for layer " + layer);
		return new ModelPart(d.mesh().m_171576_());
	}
}
