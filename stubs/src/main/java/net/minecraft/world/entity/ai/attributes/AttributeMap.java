// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	public final Map<Attribute, AttributeInstance> map = new HashMap<>();
	public AttributeMap(AttributeSupplier s) { s.values.forEach((a, v) -> map.put(a, new AttributeInstance(a, v))); }
	public boolean m_22171_(Attribute a) { return map.containsKey(a); }
}
