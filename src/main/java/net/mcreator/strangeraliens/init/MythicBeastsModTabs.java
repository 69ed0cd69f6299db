/*
 * Declares the mod's two creative tabs and adds a few items to an existing tab. REGISTRY holds
 * both tab suppliers under the mythic_beasts namespace, and its entries are only built once it is
 * attached to a mod event bus. Each tab supplier sets a title key, a lazy icon and a callback that
 * fills the tab in a fixed order. The second tab names the first as a tab before it. Separately,
 * the class is subscribed to the MOD bus, so buildTabContentsVanilla runs for each tab being
 * filled and adds five items to one tab only.
 */
package net.mcreator.strangeraliens.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MythicBeastsModTabs {
	/**
	 * Both tabs below go through this register, so their ids become mythic_beasts:mythic_beasts
	 * and mythic_beasts:abyss_biome.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mythic_beasts");
	/**
	 * The builder runs when the register fires, not when this class loads, so every item and block
	 * get() inside is deferred until those registries are filled. The icon is also a supplier and
	 * makes a fresh CARNOKEROS_SPAWN_EGG stack each time it is asked for. That egg also appears as
	 * an ordinary entry further down.
	 */
	public static final RegistryObject<CreativeModeTab> MYTHIC_BEASTS = REGISTRY.register("mythic_beasts",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mythic_beasts.mythic_beasts")).m_257737_(() -> new ItemStack(MythicBeastsModItems.CARNOKEROS_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the tab in exactly the order of these calls, so moving a line
				// reorders the tab.
				tabData.m_246326_(MythicBeastsModItems.CURSED_ORB.get());
				tabData.m_246326_(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get());
				tabData.m_246326_(MythicBeastsModItems.RAW_AMETHYST.get());
				tabData.m_246326_(MythicBeastsModItems.EMPTYCAPSULE.get());
				tabData.m_246326_(MythicBeastsModItems.MAGMA_CAPSULE.get());
				tabData.m_246326_(MythicBeastsModItems.TEMPLATE_OF_STAND_CARNOKEROS.get());
				tabData.m_246326_(MythicBeastsModItems.FRAGMENT_OF_STAND_CARNOKEROS.get());
				tabData.m_246326_(MythicBeastsModItems.CARNOKEROS_HORN.get());
				tabData.m_246326_(MythicBeastsModItems.CARNOKEROS_SCALES.get());
				tabData.m_246326_(MythicBeastsModItems.GOLEMPUS_OVERCHARGED_CORE.get());
				tabData.m_246326_(MythicBeastsModItems.FOSSIL_APPLE.get());
				tabData.m_246326_(MythicBeastsModItems.MUSIC_DISC_CARNOKEROS_PH_1.get());
				tabData.m_246326_(MythicBeastsModItems.MUSIC_DISC_CHAINS_OF_CARNOKEROS.get());
				tabData.m_246326_(MythicBeastsModItems.FAELITH_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.ROLLUM_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.QUADROK_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.MORCK_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.COLOSCK_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.SCRAVOCK_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.GOLEMPUS_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.CARNOKEROS_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.HORN_PICKAXE.get());
				tabData.m_246326_(MythicBeastsModItems.HORN_SPEAR.get());
				tabData.m_246326_(MythicBeastsModItems.FIRE_SPEAR_HORN.get());
				tabData.m_246326_(MythicBeastsModItems.CARNOKEROS_ARMOR_HELMET.get());
				// Blocks are added through m_5456_() on the registered block rather than as the
				// block itself, and they follow all item entries.
				tabData.m_246326_(MythicBeastsModBlocks.STAND_CARNOKEROS.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BRUTE_AMETHYST_BLOCK.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.ORE_AMETHYST.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BLOCK_OF_RAW_AMETHYST.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.AMETHYST.get().m_5456_());
			}).m_257652_());
	/**
	 * withTabsBefore takes MYTHIC_BEASTS.getId(), which places this tab after the first one.
	 * MYTHIC_BEASTS must therefore stay declared above this field. The icon is a fresh
	 * HYDRA_SPAWN_EGG stack.
	 */
	public static final RegistryObject<CreativeModeTab> ABYSS_BIOME = REGISTRY.register("abyss_biome",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mythic_beasts.abyss_biome")).m_257737_(() -> new ItemStack(MythicBeastsModItems.HYDRA_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				// CURSED_ORB and CURSED_TOTEM_OF_UNDYING are listed in both tabs, so they show up
				// in each.
				tabData.m_246326_(MythicBeastsModItems.CURSED_ORB.get());
				tabData.m_246326_(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get());
				tabData.m_246326_(MythicBeastsModItems.AZURITE_FRAGMENT.get());
				tabData.m_246326_(MythicBeastsModItems.AZURITE_INGOT.get());
				tabData.m_246326_(MythicBeastsModItems.BATTERY_AZURITE.get());
				tabData.m_246326_(MythicBeastsModItems.AZURITE_CHIP.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_UPGRADE_SMITHING_TEMPLATE.get());
				tabData.m_246326_(MythicBeastsModItems.ZAIPO_SHELL.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_BAG.get());
				tabData.m_246326_(MythicBeastsModItems.ESSENCE_OF_WHITE_JELLYFISH.get());
				tabData.m_246326_(MythicBeastsModItems.ESSENCE_OF_AGHSONOBON.get());
				tabData.m_246326_(MythicBeastsModItems.SCALES_OF_GOLON.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_SCALES.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_TUSK.get());
				tabData.m_246326_(MythicBeastsModItems.ACID_CAPSULE.get());
				tabData.m_246326_(MythicBeastsModItems.TEMPLATE_OF_STAND_HYDRA.get());
				tabData.m_246326_(MythicBeastsModItems.FRAGMENT_OF_STAND_HYDRA.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.DROWNED_SKELETON_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.DROWNED_CREEPER_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.GOLON_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.NOIDEN_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.ENDERFISH_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.ZAIPO_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.WHITE_JELLYFISH_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.ANGLERFISH_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.AGHSONOBON_SPAWN_EGG.get());
				tabData.m_246326_(MythicBeastsModItems.HYDRA_SWORD.get());
				tabData.m_246326_(MythicBeastsModItems.ABYSMAL_TRIDENT.get());
				tabData.m_246326_(MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get());
				tabData.m_246326_(MythicBeastsModItems.ABYSMAL_MACE.get());
				// As in the first tab, block entries come last, each added through m_5456_().
				tabData.m_246326_(MythicBeastsModBlocks.SEA_SPONGE_BLOCK.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.GLOWING_PLANKTON_BLOCK.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.ABYSSAL_SAND.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.ABYSSAL_GRAVEL.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.ABYSSAL_SILT.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.AZURITE_ORE.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BASALT_SEABED.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BASALT_SEABED_LANTERN_EMPTY.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BASALT_SEABED_LANTERN.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.LUMINOUS_BLUE_LIVING_BLOCK.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.BLUE_DEEPSLATE_BRICKS.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.GREEN_CYAN_DEEPSLATE_BRICKS.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.LUMINOUS_GREEN_LIVING_BLOCK.get().m_5456_());
				tabData.m_246326_(MythicBeastsModBlocks.STAND_HYDRA.get().m_5456_());
			}).withTabsBefore(new ResourceLocation[]{MYTHIC_BEASTS.getId()}).m_257652_());

	/**
	 * Static, so the MOD-bus subscription registered by the class annotation can call it without
	 * an instance. It is called once per tab build, and every call that fails the check below adds
	 * nothing.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is compared by reference with f_256837_. The five items are added only when
		// that tab is being built and hasPermissions() is true, so with no permission they are
		// missing from every tab this class touches.
		if (tabData.getTabKey() == CreativeModeTabs.f_256837_ && tabData.hasPermissions()) {
			tabData.m_246326_(MythicBeastsModItems.STRANGER_BOOK.get());
			tabData.m_246326_(MythicBeastsModItems.MONPLOSH_HEART.get());
			tabData.m_246326_(MythicBeastsModItems.SACRIFICE_TOTEM_OF_UNDYING.get());
			tabData.m_246326_(MythicBeastsModItems.SOUL.get());
			tabData.m_246326_(MythicBeastsModItems.POTIONOF_CURSED_GOLD.get());
		}
	}
}
