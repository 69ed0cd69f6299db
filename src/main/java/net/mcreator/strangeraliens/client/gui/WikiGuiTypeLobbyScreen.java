/*
 * Shows a 236 by 183 container screen of fixed textures and three translated labels, with four
 * image buttons placed around its edges. A click on any button sends a
 * WikiGuiTypeLobbyButtonMessage to the server carrying the button's index, 0 to 3, and the menu's
 * x, y and z. The same click also runs WikiGuiTypeLobbyButtonMessage.handleButtonAction locally
 * with those values, so both sides act on it. The buttons are kept in the static guistate map
 * shared with the menu, and Escape is caught before the inherited key handling sees it.
 */
package net.mcreator.strangeraliens.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.network.WikiGuiTypeLobbyButtonMessage;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeLobbyMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WikiGuiTypeLobbyScreen extends AbstractContainerScreen<WikiGuiTypeLobbyMenu> {
	/**
	 * Holds the same map object as WikiGuiTypeLobbyMenu.guistate, so entries put here are seen
	 * through the menu's field too.
	 */
	private final static HashMap<String, Object> guistate = WikiGuiTypeLobbyMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu; it is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_cubetype1entity;
	ImageButton imagebutton_cubetype1entity1;
	ImageButton imagebutton_cubetype1entity2;
	ImageButton imagebutton_cubetype1entity3;

	public WikiGuiTypeLobbyScreen(WikiGuiTypeLobbyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sized to match the 236 by 183 background texture drawn at offset 0, 0.
		this.f_97726_ = 236;
		this.f_97727_ = 183;
	}

	/**
	 * Runs m_280273_, then the inherited version, then m_280072_, all on the same guiGraphics, so
	 * whatever the last one draws lands over the rest.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so the PNGs' transparent
		// pixels show what lies beneath. Blending is turned off again at the end so later draws
		// are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/wikiguitypelobby.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 236, 183, 236, 183);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 14, this.f_97736_ + 135, 0, 0, 40, 26, 40, 26);
		// Both onlinecube copies sit at x -44, outside the screen's left edge and 31 pixels apart
		// vertically, beside the labels drawn at negative x.
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/onlinecube.png"), this.f_97735_ - 44, this.f_97736_ + 3, 0, 0, 44, 30, 44, 30);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/onlinecube.png"), this.f_97735_ - 44, this.f_97736_ + 34, 0, 0, 44, 30, 44, 30);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/helmeticon.png"), this.f_97735_ + 14, this.f_97736_ + 23, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/itemicon.png"), this.f_97735_ + 186, this.f_97736_ + 24, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/crafticon.png"), this.f_97735_ + 185, this.f_97736_ + 134, 0, 0, 40, 26, 40, 26);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key. Pressing it calls the player's m_6915_ and returns true, so
		// the inherited handler never sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_lobby.label_system_control"), 89, 7, -5767168, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_lobby.label_tab01"), -38, 44, -3342388, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_lobby.label_online"), -39, 13, -3342388, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 40 by 52 atlas holds two stacked 40 by 26 frames. With v 0 and a step of 26, the
		// button shows the top frame normally and the lower one when hovered or focused.
		imagebutton_cubetype1entity = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 157, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity.png"), 40, 52, e -> {
			MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeLobbyButtonMessage(0, x, y, z));
			WikiGuiTypeLobbyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each rebuild of the buttons replaces the entry under the same key, so the map holds only
		// the latest instance.
		guistate.put("button:imagebutton_cubetype1entity", imagebutton_cubetype1entity);
		this.m_142416_(imagebutton_cubetype1entity);
		imagebutton_cubetype1entity1 = new ImageButton(this.f_97735_ + 184, this.f_97736_ + 0, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity1.png"), 40, 52, e -> {
			MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeLobbyButtonMessage(1, x, y, z));
			WikiGuiTypeLobbyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_cubetype1entity1", imagebutton_cubetype1entity1);
		this.m_142416_(imagebutton_cubetype1entity1);
		imagebutton_cubetype1entity2 = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 0, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity2.png"), 40, 52, e -> {
			MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeLobbyButtonMessage(2, x, y, z));
			WikiGuiTypeLobbyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_cubetype1entity2", imagebutton_cubetype1entity2);
		this.m_142416_(imagebutton_cubetype1entity2);
		imagebutton_cubetype1entity3 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 156, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity3.png"), 40, 52, e -> {
			MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeLobbyButtonMessage(3, x, y, z));
			WikiGuiTypeLobbyButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_cubetype1entity3", imagebutton_cubetype1entity3);
		this.m_142416_(imagebutton_cubetype1entity3);
	}
}
