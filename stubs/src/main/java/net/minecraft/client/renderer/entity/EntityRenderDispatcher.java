// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	// The renderers are public by Forge's access transformer, the player ones only for the host here; the host fills
	// both before AddLayers is posted.
	public Map<EntityType<?>, EntityRenderer<?>> f_114362_ = new HashMap<>();
	public Map<String, EntityRenderer<? extends Player>> f_114363_ = new HashMap<>();
}
