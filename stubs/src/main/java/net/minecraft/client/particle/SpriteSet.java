// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.particle;

public interface SpriteSet {
	net.minecraft.client.renderer.texture.TextureAtlasSprite m_5819_(int age, int lifetime);
}
