// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
	protected static final RenderStateShard f_234323_ = new RenderStateShard("shader") {}, f_110135_ = new RenderStateShard("transparency") {},
			f_110110_ = new RenderStateShard("cull") {}, f_110111_ = new RenderStateShard("depth_test") {},
			f_110115_ = new RenderStateShard("write_mask") {}, f_110154_ = new RenderStateShard("overlay") {};
	protected final String name;
	public RenderStateShard(String name) { this.name = name; }
	public String toString() { return name; }
	public static class TextureStateShard extends RenderStateShard {
		public final ResourceLocation texture;
		/**
		 * Ignores blur and mipmap, which the game's shard applies when it binds the texture.
		 */
		public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture " + texture); this.texture = texture; }
	}
}
