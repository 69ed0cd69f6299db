/*
 * Client-only: during client setup, maps each of the six menu types from the menus file to the
 * constructor of its screen, so opening a menu on the client shows the matching GUI.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.client.gui.HydraBagGuiScreen;
import net.mcreator.strangeraliens.client.gui.WikiGuiTypeArmorScreen;
import net.mcreator.strangeraliens.client.gui.WikiGuiTypeCraftScreen;
import net.mcreator.strangeraliens.client.gui.WikiGuiTypeItemScreen;
import net.mcreator.strangeraliens.client.gui.WikiGuiTypeLobbyScreen;
import net.mcreator.strangeraliens.client.gui.WikiGuiTypeMobsScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MythicBeastsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events run in parallel across mods, so the mapping is queued onto the main thread
		// rather than done directly in the handler.
		event.enqueueWork(() -> {
			// Each menu type appears once; a menu type without an entry here has no screen to
			// open.
			MenuScreens.m_96206_(MythicBeastsModMenus.WIKI_GUI_TYPE_LOBBY.get(), WikiGuiTypeLobbyScreen::new);
			MenuScreens.m_96206_(MythicBeastsModMenus.WIKI_GUI_TYPE_MOBS.get(), WikiGuiTypeMobsScreen::new);
			MenuScreens.m_96206_(MythicBeastsModMenus.HYDRA_BAG_GUI.get(), HydraBagGuiScreen::new);
			MenuScreens.m_96206_(MythicBeastsModMenus.WIKI_GUI_TYPE_ITEM.get(), WikiGuiTypeItemScreen::new);
			MenuScreens.m_96206_(MythicBeastsModMenus.WIKI_GUI_TYPE_ARMOR.get(), WikiGuiTypeArmorScreen::new);
			MenuScreens.m_96206_(MythicBeastsModMenus.WIKI_GUI_TYPE_CRAFT.get(), WikiGuiTypeCraftScreen::new);
		});
	}
}
