/*
 * Declares every item of the "mythic_beasts" namespace through one Forge DeferredRegister, with
 * each public static RegistryObject field as the handle other code uses to reach the finished
 * item. Entries come in two kinds: direct registrations that build a named custom item class, and
 * block items made by the private block helper, which wraps a block from MythicBeastsModBlocks in
 * a plain BlockItem named after that block. No item is built while this class loads. The stored
 * suppliers run only when Forge fires the item registry event, so REGISTRY must be attached to the
 * mod event bus for any entry to exist.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.item.AbysmalMaceItem;
import net.mcreator.strangeraliens.item.AbysmalTridentItem;
import net.mcreator.strangeraliens.item.AcidCapsuleItem;
import net.mcreator.strangeraliens.item.AcidItem;
import net.mcreator.strangeraliens.item.AghsonobonSpawnEggItem;
import net.mcreator.strangeraliens.item.AnglerfishSpawnEggItem;
import net.mcreator.strangeraliens.item.AzuriteChipItem;
import net.mcreator.strangeraliens.item.AzuriteFragmentItem;
import net.mcreator.strangeraliens.item.AzuriteIngotItem;
import net.mcreator.strangeraliens.item.BatteryAzuriteItem;
import net.mcreator.strangeraliens.item.CarnokerosArmorItem;
import net.mcreator.strangeraliens.item.CarnokerosHornItem;
import net.mcreator.strangeraliens.item.CarnokerosScalesItem;
import net.mcreator.strangeraliens.item.CarnokerosSpawnEggItem;
import net.mcreator.strangeraliens.item.ColosckSpawnEggItem;
import net.mcreator.strangeraliens.item.CursedOrbItem;
import net.mcreator.strangeraliens.item.CursedTotemOfUndyingItem;
import net.mcreator.strangeraliens.item.DrownedCreeperSpawnEggItem;
import net.mcreator.strangeraliens.item.DrownedSkeletonSpawnEggItem;
import net.mcreator.strangeraliens.item.EmptycapsuleItem;
import net.mcreator.strangeraliens.item.EnderfishSpawnEggItem;
import net.mcreator.strangeraliens.item.EssenceOfAghsonobonItem;
import net.mcreator.strangeraliens.item.EssenceOfWhiteJellyfishItem;
import net.mcreator.strangeraliens.item.FaelithSpawnEggItem;
import net.mcreator.strangeraliens.item.FireSpearHornItem;
import net.mcreator.strangeraliens.item.FossilAppleItem;
import net.mcreator.strangeraliens.item.FragmentOfStandCarnokerosItem;
import net.mcreator.strangeraliens.item.FragmentOfStandHydraItem;
import net.mcreator.strangeraliens.item.GolempusOverchargedCoreItem;
import net.mcreator.strangeraliens.item.GolempusSpawnEggItem;
import net.mcreator.strangeraliens.item.GolonSpawnEggItem;
import net.mcreator.strangeraliens.item.HornPickaxeItem;
import net.mcreator.strangeraliens.item.HornSpearItem;
import net.mcreator.strangeraliens.item.HydraBagItem;
import net.mcreator.strangeraliens.item.HydraScalesItem;
import net.mcreator.strangeraliens.item.HydraSpawnEggItem;
import net.mcreator.strangeraliens.item.HydraSwordItem;
import net.mcreator.strangeraliens.item.HydraTuskItem;
import net.mcreator.strangeraliens.item.HydraUpgradeSmithingTemplateItem;
import net.mcreator.strangeraliens.item.MagmaCapsuleItem;
import net.mcreator.strangeraliens.item.MonploshHeartItem;
import net.mcreator.strangeraliens.item.MorckSpawnEggItem;
import net.mcreator.strangeraliens.item.MusicDiscCarnokerosPH0Item;
import net.mcreator.strangeraliens.item.MusicDiscCarnokerosPH1Item;
import net.mcreator.strangeraliens.item.MusicDiscChainsOfCarnokerosItem;
import net.mcreator.strangeraliens.item.NoidenSpawnEggItem;
import net.mcreator.strangeraliens.item.PotionofCursedGoldItem;
import net.mcreator.strangeraliens.item.QuadrokSpawnEggItem;
import net.mcreator.strangeraliens.item.RawAmethystItem;
import net.mcreator.strangeraliens.item.RollumSpawnEggItem;
import net.mcreator.strangeraliens.item.SacrificeTotemOfUndyingItem;
import net.mcreator.strangeraliens.item.ScalesOfGolonItem;
import net.mcreator.strangeraliens.item.ScravockSpawnEggItem;
import net.mcreator.strangeraliens.item.SoulItem;
import net.mcreator.strangeraliens.item.StrangerBookItem;
import net.mcreator.strangeraliens.item.TemplateOfStandCarnokerosItem;
import net.mcreator.strangeraliens.item.TemplateOfStandHydraItem;
import net.mcreator.strangeraliens.item.UpgradedAbysmalTridentItem;
import net.mcreator.strangeraliens.item.WhiteJellyfishSpawnEggItem;
import net.mcreator.strangeraliens.item.ZaipoShellItem;
import net.mcreator.strangeraliens.item.ZaipoSpawnEggItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading the class runs every field initializer from top to bottom,
 * which queues the registrations in declaration order. Because the block entries read its fields,
 * it also loads MythicBeastsModBlocks.
 */
public class MythicBeastsModItems {
	/**
	 * This must stay the first field. Static initializers run in source order, so an entry placed
	 * above it would call register on a null REGISTRY and fail with a NullPointerException while
	 * the class loads. The namespace string prefixes every id here, so "carnokeros_horn" becomes
	 * mythic_beasts:carnokeros_horn.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mythic_beasts");
	/**
	 * Each direct entry hands over a name and a lambda, not an item. The lambda is stored and
	 * called later during registration, so the item constructor runs when Forge creates items, not
	 * at class load. The returned RegistryObject is empty until then, and calling get() on it
	 * earlier throws.
	 */
	public static final RegistryObject<Item> CARNOKEROS_HORN = REGISTRY.register("carnokeros_horn", () -> new CarnokerosHornItem());
	public static final RegistryObject<Item> HORN_PICKAXE = REGISTRY.register("horn_pickaxe", () -> new HornPickaxeItem());
	public static final RegistryObject<Item> HORN_SPEAR = REGISTRY.register("horn_spear", () -> new HornSpearItem());
	public static final RegistryObject<Item> MUSIC_DISC_CARNOKEROS_PH_0 = REGISTRY.register("music_disc_carnokeros_ph_0", () -> new MusicDiscCarnokerosPH0Item());
	public static final RegistryObject<Item> MUSIC_DISC_CARNOKEROS_PH_1 = REGISTRY.register("music_disc_carnokeros_ph_1", () -> new MusicDiscCarnokerosPH1Item());
	public static final RegistryObject<Item> FOSSIL_APPLE = REGISTRY.register("fossil_apple", () -> new FossilAppleItem());
	public static final RegistryObject<Item> CARNOKEROS_SCALES = REGISTRY.register("carnokeros_scales", () -> new CarnokerosScalesItem());
	public static final RegistryObject<Item> FIRE_SPEAR_HORN = REGISTRY.register("fire_spear_horn", () -> new FireSpearHornItem());
	public static final RegistryObject<Item> GOLEMPUS_OVERCHARGED_CORE = REGISTRY.register("golempus_overcharged_core", () -> new GolempusOverchargedCoreItem());
	public static final RegistryObject<Item> MUSIC_DISC_CHAINS_OF_CARNOKEROS = REGISTRY.register("music_disc_chains_of_carnokeros", () -> new MusicDiscChainsOfCarnokerosItem());
	/**
	 * The first block-item entry goes through the helper instead of register, so its item name is
	 * derived from the block's id inside the helper. Renaming the block therefore also changes the
	 * id of this item.
	 */
	public static final RegistryObject<Item> AMETHYST_SPAWNER = block(MythicBeastsModBlocks.AMETHYST_SPAWNER);
	public static final RegistryObject<Item> AMETHYST = block(MythicBeastsModBlocks.AMETHYST);
	/**
	 * Spawn eggs are plain registrations like any other item. Which entity each one produces is
	 * defined by its own class, not by anything in this file.
	 */
	public static final RegistryObject<Item> MORCK_SPAWN_EGG = REGISTRY.register("morck_spawn_egg", () -> new MorckSpawnEggItem());
	public static final RegistryObject<Item> COLOSCK_SPAWN_EGG = REGISTRY.register("colosck_spawn_egg", () -> new ColosckSpawnEggItem());
	public static final RegistryObject<Item> SCRAVOCK_SPAWN_EGG = REGISTRY.register("scravock_spawn_egg", () -> new ScravockSpawnEggItem());
	public static final RegistryObject<Item> GOLEMPUS_SPAWN_EGG = REGISTRY.register("golempus_spawn_egg", () -> new GolempusSpawnEggItem());
	public static final RegistryObject<Item> CARNOKEROS_SPAWN_EGG = REGISTRY.register("carnokeros_spawn_egg", () -> new CarnokerosSpawnEggItem());
	/**
	 * The stand block, its template and its fragment are three independent registrations. The
	 * block item takes its name from the block, while the template and fragment items carry
	 * literal names written here.
	 */
	public static final RegistryObject<Item> STAND_CARNOKEROS = block(MythicBeastsModBlocks.STAND_CARNOKEROS);
	public static final RegistryObject<Item> TEMPLATE_OF_STAND_CARNOKEROS = REGISTRY.register("template_of_stand_carnokeros", () -> new TemplateOfStandCarnokerosItem());
	public static final RegistryObject<Item> FRAGMENT_OF_STAND_CARNOKEROS = REGISTRY.register("fragment_of_stand_carnokeros", () -> new FragmentOfStandCarnokerosItem());
	public static final RegistryObject<Item> BRUTE_AMETHYST_BLOCK = block(MythicBeastsModBlocks.BRUTE_AMETHYST_BLOCK);
	public static final RegistryObject<Item> RAW_AMETHYST = REGISTRY.register("raw_amethyst", () -> new RawAmethystItem());
	public static final RegistryObject<Item> ORE_AMETHYST = block(MythicBeastsModBlocks.ORE_AMETHYST);
	public static final RegistryObject<Item> BLOCK_OF_RAW_AMETHYST = block(MythicBeastsModBlocks.BLOCK_OF_RAW_AMETHYST);
	/**
	 * Only the helmet piece of CarnokerosArmorItem is registered in this file, through its nested
	 * Helmet class. Any other piece of that armor needs a field of its own here before it can
	 * exist as an item.
	 */
	public static final RegistryObject<Item> CARNOKEROS_ARMOR_HELMET = REGISTRY.register("carnokeros_armor_helmet", () -> new CarnokerosArmorItem.Helmet());
	public static final RegistryObject<Item> EMPTYCAPSULE = REGISTRY.register("emptycapsule", () -> new EmptycapsuleItem());
	public static final RegistryObject<Item> MAGMA_CAPSULE = REGISTRY.register("magma_capsule", () -> new MagmaCapsuleItem());
	public static final RegistryObject<Item> FAELITH_SPAWN_EGG = REGISTRY.register("faelith_spawn_egg", () -> new FaelithSpawnEggItem());
	public static final RegistryObject<Item> ROLLUM_SPAWN_EGG = REGISTRY.register("rollum_spawn_egg", () -> new RollumSpawnEggItem());
	public static final RegistryObject<Item> QUADROK_SPAWN_EGG = REGISTRY.register("quadrok_spawn_egg", () -> new QuadrokSpawnEggItem());
	/**
	 * Field order only decides the order in which registrations are queued and does not link
	 * entries. UPGRADED_ABYSMAL_TRIDENT further down is registered separately with its own class.
	 */
	public static final RegistryObject<Item> ABYSMAL_TRIDENT = REGISTRY.register("abysmal_trident", () -> new AbysmalTridentItem());
	public static final RegistryObject<Item> ABYSMAL_MACE = REGISTRY.register("abysmal_mace", () -> new AbysmalMaceItem());
	public static final RegistryObject<Item> STRANGER_BOOK = REGISTRY.register("stranger_book", () -> new StrangerBookItem());
	public static final RegistryObject<Item> CURSED_ORB = REGISTRY.register("cursed_orb", () -> new CursedOrbItem());
	public static final RegistryObject<Item> STAND_HYDRA = block(MythicBeastsModBlocks.STAND_HYDRA);
	public static final RegistryObject<Item> HYDRA_SPAWN_EGG = REGISTRY.register("hydra_spawn_egg", () -> new HydraSpawnEggItem());
	public static final RegistryObject<Item> TEMPLATE_OF_STAND_HYDRA = REGISTRY.register("template_of_stand_hydra", () -> new TemplateOfStandHydraItem());
	public static final RegistryObject<Item> FRAGMENT_OF_STAND_HYDRA = REGISTRY.register("fragment_of_stand_hydra", () -> new FragmentOfStandHydraItem());
	public static final RegistryObject<Item> LUMINOUS_BLUE_LIVING_BLOCK = block(MythicBeastsModBlocks.LUMINOUS_BLUE_LIVING_BLOCK);
	public static final RegistryObject<Item> GREEN_CYAN_DEEPSLATE_BRICKS = block(MythicBeastsModBlocks.GREEN_CYAN_DEEPSLATE_BRICKS);
	public static final RegistryObject<Item> BLUE_DEEPSLATE_BRICKS = block(MythicBeastsModBlocks.BLUE_DEEPSLATE_BRICKS);
	public static final RegistryObject<Item> LUMINOUS_GREEN_LIVING_BLOCK = block(MythicBeastsModBlocks.LUMINOUS_GREEN_LIVING_BLOCK);
	public static final RegistryObject<Item> HYDRA_UPGRADE_SMITHING_TEMPLATE = REGISTRY.register("hydra_upgrade_smithing_template", () -> new HydraUpgradeSmithingTemplateItem());
	public static final RegistryObject<Item> HYDRA_SWORD = REGISTRY.register("hydra_sword", () -> new HydraSwordItem());
	public static final RegistryObject<Item> HYDRA_SCALES = REGISTRY.register("hydra_scales", () -> new HydraScalesItem());
	public static final RegistryObject<Item> HYDRA_TUSK = REGISTRY.register("hydra_tusk", () -> new HydraTuskItem());
	public static final RegistryObject<Item> ZAIPO_SHELL = REGISTRY.register("zaipo_shell", () -> new ZaipoShellItem());
	public static final RegistryObject<Item> ACID = REGISTRY.register("acid", () -> new AcidItem());
	public static final RegistryObject<Item> ABYSSAL_SAND = block(MythicBeastsModBlocks.ABYSSAL_SAND);
	public static final RegistryObject<Item> BASALT_SEABED = block(MythicBeastsModBlocks.BASALT_SEABED);
	public static final RegistryObject<Item> ABYSSAL_SILT = block(MythicBeastsModBlocks.ABYSSAL_SILT);
	public static final RegistryObject<Item> ABYSSAL_GRAVEL = block(MythicBeastsModBlocks.ABYSSAL_GRAVEL);
	public static final RegistryObject<Item> SEA_SPONGE_BLOCK = block(MythicBeastsModBlocks.SEA_SPONGE_BLOCK);
	public static final RegistryObject<Item> GLOWING_PLANKTON_BLOCK = block(MythicBeastsModBlocks.GLOWING_PLANKTON_BLOCK);
	public static final RegistryObject<Item> BASALT_SEABED_LANTERN = block(MythicBeastsModBlocks.BASALT_SEABED_LANTERN);
	/**
	 * The lit and the empty lantern blocks each need their own block item, because an item id can
	 * be registered only once within the namespace.
	 */
	public static final RegistryObject<Item> BASALT_SEABED_LANTERN_EMPTY = block(MythicBeastsModBlocks.BASALT_SEABED_LANTERN_EMPTY);
	public static final RegistryObject<Item> ACID_CAPSULE = REGISTRY.register("acid_capsule", () -> new AcidCapsuleItem());
	public static final RegistryObject<Item> GOLON_SPAWN_EGG = REGISTRY.register("golon_spawn_egg", () -> new GolonSpawnEggItem());
	public static final RegistryObject<Item> ENDERFISH_SPAWN_EGG = REGISTRY.register("enderfish_spawn_egg", () -> new EnderfishSpawnEggItem());
	public static final RegistryObject<Item> NOIDEN_SPAWN_EGG = REGISTRY.register("noiden_spawn_egg", () -> new NoidenSpawnEggItem());
	public static final RegistryObject<Item> ZAIPO_SPAWN_EGG = REGISTRY.register("zaipo_spawn_egg", () -> new ZaipoSpawnEggItem());
	public static final RegistryObject<Item> DROWNED_SKELETON_SPAWN_EGG = REGISTRY.register("drowned_skeleton_spawn_egg", () -> new DrownedSkeletonSpawnEggItem());
	public static final RegistryObject<Item> DROWNED_CREEPER_SPAWN_EGG = REGISTRY.register("drowned_creeper_spawn_egg", () -> new DrownedCreeperSpawnEggItem());
	/**
	 * The upgraded trident has its own id and class. The two tridents are distinct items as far as
	 * this registry is concerned.
	 */
	public static final RegistryObject<Item> UPGRADED_ABYSMAL_TRIDENT = REGISTRY.register("upgraded_abysmal_trident", () -> new UpgradedAbysmalTridentItem());
	public static final RegistryObject<Item> AZURITE_FRAGMENT = REGISTRY.register("azurite_fragment", () -> new AzuriteFragmentItem());
	public static final RegistryObject<Item> AZURITE_INGOT = REGISTRY.register("azurite_ingot", () -> new AzuriteIngotItem());
	public static final RegistryObject<Item> BATTERY_AZURITE = REGISTRY.register("battery_azurite", () -> new BatteryAzuriteItem());
	public static final RegistryObject<Item> AZURITE_ORE = block(MythicBeastsModBlocks.AZURITE_ORE);
	public static final RegistryObject<Item> AZURITE_CHIP = REGISTRY.register("azurite_chip", () -> new AzuriteChipItem());
	public static final RegistryObject<Item> CURSED_TOTEM_OF_UNDYING = REGISTRY.register("cursed_totem_of_undying", () -> new CursedTotemOfUndyingItem());
	public static final RegistryObject<Item> HYDRA_BAG = REGISTRY.register("hydra_bag", () -> new HydraBagItem());
	public static final RegistryObject<Item> ESSENCE_OF_WHITE_JELLYFISH = REGISTRY.register("essence_of_white_jellyfish", () -> new EssenceOfWhiteJellyfishItem());
	public static final RegistryObject<Item> MONPLOSH_HEART = REGISTRY.register("monplosh_heart", () -> new MonploshHeartItem());
	public static final RegistryObject<Item> SACRIFICE_TOTEM_OF_UNDYING = REGISTRY.register("sacrifice_totem_of_undying", () -> new SacrificeTotemOfUndyingItem());
	public static final RegistryObject<Item> SOUL = REGISTRY.register("soul", () -> new SoulItem());
	public static final RegistryObject<Item> ANGLERFISH_SPAWN_EGG = REGISTRY.register("anglerfish_spawn_egg", () -> new AnglerfishSpawnEggItem());
	public static final RegistryObject<Item> WHITE_JELLYFISH_SPAWN_EGG = REGISTRY.register("white_jellyfish_spawn_egg", () -> new WhiteJellyfishSpawnEggItem());
	public static final RegistryObject<Item> ESSENCE_OF_AGHSONOBON = REGISTRY.register("essence_of_aghsonobon", () -> new EssenceOfAghsonobonItem());
	public static final RegistryObject<Item> SCALES_OF_GOLON = REGISTRY.register("scales_of_golon", () -> new ScalesOfGolonItem());
	public static final RegistryObject<Item> AGHSONOBON_SPAWN_EGG = REGISTRY.register("aghsonobon_spawn_egg", () -> new AghsonobonSpawnEggItem());
	public static final RegistryObject<Item> POTIONOF_CURSED_GOLD = REGISTRY.register("potionof_cursed_gold", () -> new PotionofCursedGoldItem());

	/**
	 * Takes the block's RegistryObject rather than a Block, because at field-initialization time
	 * the block has not been created yet and only its id is known. getId() can be called now
	 * because the RegistryObject carries its id from creation, while the Block itself is fetched
	 * later inside the supplier.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the lambda so that it runs during item registration. Forge
		// registers blocks before items, so the block is present by then, whereas calling get()
		// outside the lambda would throw while this class loads. Each BlockItem gets default
		// Item.Properties, so these block items keep the vanilla defaults, such as a stack size of
		// 64.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
