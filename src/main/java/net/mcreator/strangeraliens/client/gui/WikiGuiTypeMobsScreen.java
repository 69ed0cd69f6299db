/*
 * Draws a 240 by 200 wiki panel for the mob category and handles its buttons. The constructor
 * copies the world, position and player from the menu. The background pass layers textures, and
 * two procedures decide for the current player on every frame which of them appear. The label pass
 * adds translated text, and setup builds three image buttons. Two of the buttons send a
 * WikiGuiTypeMobsButtonMessage with a button id and the stored x, y, z to the server and also run
 * its handler locally, and every button is stored in the menu's shared guistate map.
 */
package net.mcreator.strangeraliens.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.network.WikiGuiTypeMobsButtonMessage;
import net.mcreator.strangeraliens.procedures.ShowOutlineMorckGUIProcedure;
import net.mcreator.strangeraliens.procedures.UnblockMorckProcedure;
import net.mcreator.strangeraliens.procedures.UnblockedMorckButtonProcedure;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeMobsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WikiGuiTypeMobsScreen extends AbstractContainerScreen<WikiGuiTypeMobsMenu> {
	/**
	 * This is the same map object as the menu's static guistate, so buttons put here can be
	 * reached through the menu class too; keys take the form "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = WikiGuiTypeMobsMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is only forwarded in button messages and never
	 * changed here.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_morck_1;
	ImageButton imagebutton_cubetype1entity;
	ImageButton imagebutton_cubetype1entity1;

	public WikiGuiTypeMobsScreen(WikiGuiTypeMobsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size matches the 240 by 200 background texture drawn in m_7286_.
		this.f_97726_ = 240;
		this.f_97727_ = 200;
	}

	/**
	 * The three passes run in a fixed order: m_280273_ before the base render so its output lies
	 * under everything, and m_280072_ after it so its output is drawn over the slots and widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled so transparent texture pixels
		// show what lies beneath; blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole texture because the region size equals the texture size passed
		// after it, here 240 by 200, offset from the panel origin f_97735_, f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/wikiguimobs.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 240, 200, 240, 200);
		// Later draws land on top. At 33,35 the 33 by 30 outline may be drawn, then the block
		// overlay over it, and the 35 by 32 frame at 32,34 surrounds that slot with one extra
		// pixel on each side. Both checks run every frame, so a change in the player's state shows
		// at once.
		if (ShowOutlineMorckGUIProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/black_morck.png"), this.f_97735_ + 33, this.f_97736_ + 35, 0, 0, 33, 30, 33, 30);
		if (UnblockMorckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/block.png"), this.f_97735_ + 33, this.f_97736_ + 35, 0, 0, 33, 30, 33, 30);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/cubeentity.png"), this.f_97735_ + 32, this.f_97736_ + 34, 0, 0, 35, 32, 35, 32);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/cubeentity.png"), this.f_97735_ + 168, this.f_97736_ + 34, 0, 0, 35, 32, 35, 32);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/cubeentity.png"), this.f_97735_ + 101, this.f_97736_ + 34, 0, 0, 35, 32, 35, 32);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/cubeentity.png"), this.f_97735_ + 101, this.f_97736_ + 84, 0, 0, 35, 32, 35, 32);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/cubeentity.png"), this.f_97735_ + 84, this.f_97736_ + 130, 0, 0, 70, 64, 70, 64);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 30, this.f_97736_ + 62, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 99, this.f_97736_ + 62, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 166, this.f_97736_ + 62, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 100, this.f_97736_ + 112, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 56, this.f_97736_ + 149, 0, 0, 40, 26, 40, 26);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/skeletonhead.png"), this.f_97735_ + 144, this.f_97736_ + 149, 0, 0, 40, 26, 40, 26);
		// A negative x places these two 44 by 30 tabs left of the panel, at y 3 and y 34; the
		// labels at x -39 and -38 fall inside them.
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/onlinecubered.png"), this.f_97735_ + -44, this.f_97736_ + 3, 0, 0, 44, 30, 44, 30);
		guiGraphics.m_280163_(new ResourceLocation("mythic_beasts:textures/screens/onlinecubered.png"), this.f_97735_ + -44, this.f_97736_ + 34, 0, 0, 44, 30, 44, 30);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by a call on the player reached through f_96541_ and
		// reported as consumed; any other key goes to the base handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, unlike the background pass, which adds
		// f_97735_ and f_97736_ itself. For example, label_online at -39,13 falls inside the tab
		// drawn at -44,3.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_mobs.label_empty"), 214, 9, -12803445, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_mobs.label_empty1"), 21, 9, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_mobs.label_online"), -39, 13, -3342388, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_mobs.label_system_control"), 165, 187, -5963776, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.mythic_beasts.wiki_gui_type_mobs.label_tab01"), -38, 44, -3342388, false);
	}

	@Override
	public void m_7856_() {
		// The base setup runs first, and the buttons then read f_97735_ and f_97736_ once, so
		// their positions stay fixed until setup runs again.
		super.m_7856_();
		// The texture is 33 by 60, with two 30 pixel tall states stacked, and the offset 30
		// selects the lower one on hover. A click repeats the unlock check, so it counts only
		// while UnblockedMorckButtonProcedure holds; id 0 is then sent to the server and handled
		// locally at once.
		this.imagebutton_morck_1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 35, 33, 30, 0, 0, 30, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_morck_1.png"), 33, 60, e -> {
			if (UnblockedMorckButtonProcedure.execute(entity)) {
				MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeMobsButtonMessage(0, x, y, z));
				WikiGuiTypeMobsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Set before the widget's own visibility check, so it is re-evaluated every frame
				// and the button appears as soon as the condition holds, without reopening the screen.
				this.f_93624_ = UnblockedMorckButtonProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Stored in guistate under its field name, then added to the screen so it is drawn and
		// receives clicks.
		guistate.put("button:imagebutton_morck_1", imagebutton_morck_1);
		this.m_142416_(imagebutton_morck_1);
		// Uses a 40 by 52 texture with a 26 pixel hover offset and sits at the panel's top left;
		// unlike button 0, it sends id 1 with no condition.
		this.imagebutton_cubetype1entity = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 1, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity.png"), 40, 52, e -> {
			MythicBeastsMod.PACKET_HANDLER.sendToServer(new WikiGuiTypeMobsButtonMessage(1, x, y, z));
			WikiGuiTypeMobsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_cubetype1entity", imagebutton_cubetype1entity);
		this.m_142416_(imagebutton_cubetype1entity);
		// Same atlas layout at x 196, near the top right; its click action is empty, so pressing
		// it sends nothing.
		this.imagebutton_cubetype1entity1 = new ImageButton(this.f_97735_ + 196, this.f_97736_ + 1, 40, 26, 0, 0, 26, new ResourceLocation("mythic_beasts:textures/screens/atlas/imagebutton_cubetype1entity1.png"), 40, 52, e -> {
		});
		guistate.put("button:imagebutton_cubetype1entity1", imagebutton_cubetype1entity1);
		this.m_142416_(imagebutton_cubetype1entity1);
	}
}
