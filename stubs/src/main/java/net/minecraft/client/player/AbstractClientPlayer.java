// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.player;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
	protected AbstractClientPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }
	// No skins are fetched: every player wears the default one.
	public ResourceLocation m_108560_() { return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png"); }
}
