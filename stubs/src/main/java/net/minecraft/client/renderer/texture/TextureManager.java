// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
	public void m_118495_(ResourceLocation id, DynamicTexture texture) { textures.put(id, texture); }
}
