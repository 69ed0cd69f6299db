/*
 * Declares the mod's menu types in a deferred register under the mythic_beasts namespace, one
 * entry per GUI menu class. Each supplier wraps a menu constructor in Forge's menu-type factory,
 * so the client can rebuild the menu from the window id, player inventory and extra buffer the
 * server sends. The screens file reads these fields to pair each type with a screen.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.world.inventory.HydraBagGuiMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeArmorMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeCraftMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeItemMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeLobbyMenu;
import net.mcreator.strangeraliens.world.inventory.WikiGuiTypeMobsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicBeastsModMenus {
	/**
	 * Entries exist only after this register is attached to the mod event bus and registration has
	 * run; calling get() on a field before then fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"mythic_beasts");
	/**
	 * The registry id becomes mythic_beasts:wiki_gui_type_lobby.
	 */
	public static final RegistryObject<MenuType<WikiGuiTypeLobbyMenu>> WIKI_GUI_TYPE_LOBBY = REGISTRY
			.register("wiki_gui_type_lobby", () -> IForgeMenuType.create(WikiGuiTypeLobbyMenu::new));
	public static final RegistryObject<MenuType<WikiGuiTypeMobsMenu>> WIKI_GUI_TYPE_MOBS = REGISTRY
			.register("wiki_gui_type_mobs", () -> IForgeMenuType.create(WikiGuiTypeMobsMenu::new));
	public static final RegistryObject<MenuType<HydraBagGuiMenu>> HYDRA_BAG_GUI = REGISTRY.register("hydra_bag_gui",
			() -> IForgeMenuType.create(HydraBagGuiMenu::new));
	public static final RegistryObject<MenuType<WikiGuiTypeItemMenu>> WIKI_GUI_TYPE_ITEM = REGISTRY
			.register("wiki_gui_type_item", () -> IForgeMenuType.create(WikiGuiTypeItemMenu::new));
	public static final RegistryObject<MenuType<WikiGuiTypeArmorMenu>> WIKI_GUI_TYPE_ARMOR = REGISTRY
			.register("wiki_gui_type_armor", () -> IForgeMenuType.create(WikiGuiTypeArmorMenu::new));
	public static final RegistryObject<MenuType<WikiGuiTypeCraftMenu>> WIKI_GUI_TYPE_CRAFT = REGISTRY
			.register("wiki_gui_type_craft", () -> IForgeMenuType.create(WikiGuiTypeCraftMenu::new));
}
