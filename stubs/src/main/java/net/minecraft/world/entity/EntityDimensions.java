// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width, height;
	public EntityDimensions(float width, float height) { this.width = width; this.height = height; }
	public EntityDimensions m_20388_(float f) { return new EntityDimensions(width * f, height * f); }
}
