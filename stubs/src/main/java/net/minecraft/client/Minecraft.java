// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public Gui f_91065_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public boolean paused;
	private final TextureManager textures = new TextureManager();
	private final RenderBuffers buffers = new RenderBuffers();
	private final Window window = new Window();
	private final EntityModelSet models = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft m_91087_() { return INSTANCE; }
	public boolean m_91104_() { return paused; }
	public TextureManager m_91097_() { return textures; }
	public RenderBuffers m_91269_() { return buffers; }
	public Window m_91268_() { return window; }
	/**
	 * Unlike the game, which first removes the old screen and can replace a null screen with the
	 * title or death screen, this stub only stores the screen and initialises it.
	 */
	public void m_91152_(Screen screen) { f_91080_ = screen; if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_()); }
	public EntityModelSet m_167973_() { return models; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
}
