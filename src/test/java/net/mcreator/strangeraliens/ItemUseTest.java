/*
 * Exercises the mod's usable items, its command, and its disc and material registrations against
 * one shared Host, checking the server player p and the client player host.client.f_91074_. Helper
 * use puts a new stack in the main hand and calls m_5922_ on the item with that stack, the
 * player's level and the player, returning the stack left afterwards. Each test then reads the
 * result stack, the inventory, the level's ItemEntities, effects, stats, messages or the synced
 * capability. Tests rely on clean having reset both players and removed every ItemEntity after the
 * previous test.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.mcreator.strangeraliens.init.MythicBeastsModSounds;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemUseTest {
	final Host host = Host.get();
	/**
	 * p is the server-side player; the soul test reads the same capability on host.client.f_91074_
	 * to see the synced copy.
	 */
	final Player p = host.player;

	@AfterEach
	void clean() {
		// Both players are reset because some tests act on the client player, and the soul test
		// syncs state to it. This covers inventory, equipment, effects, messages, the flag the
		// creative cases set, and max health and health, which go back to 20.
		for (Player q : List.of(p, host.client.f_91074_)) {
			q.m_150109_().m_6211_();
			q.equipment.clear();
			q.m_21219_();
			q.messages.clear();
			q.m_150110_().f_35937_ = false;
			q.m_21051_(Attributes.f_22276_).m_22100_(20);
			q.m_21153_(20);
		}
		// A cobblestone dropped in the full-inventory case would stay in the level, and a later
		// anyMatch over ItemEntities would still find it.
		host.level.entities.removeIf(e -> e instanceof ItemEntity);
	}

	/**
	 * count matters to the items: with 1 the used apple is the last one, so its result differs
	 * from a larger stack's.
	 */
	private static ItemStack use(Player p, Item item, int count) {
		ItemStack held = new ItemStack(item, count);
		p.equipment.put(EquipmentSlot.MAINHAND, held);
		return held.m_41720_().m_5922_(held, p.m_9236_(), p);
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("mythic_beasts", name));
	}

	private static int count(Player p, Item item) {
		// Adds the sizes of every stack in f_35974_ holding this item, so split stacks are counted
		// together.
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	private static boolean soulless(Player p) {
		// Tests call this on both players to compare the server flag with its synced client copy.
		return p.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).HasNotSoul;
	}

	// The last apple turns into cobblestone; from a bigger stack the cobblestone goes to the inventory, else drops; creative gets none
	@Test
	void fossilAppleGivesCobblestoneBack() {
		Item apple = MythicBeastsModItems.FOSSIL_APPLE.get(), cobble = Blocks.f_50652_.m_5456_();
		// With one apple, the returned stack itself is the cobblestone, so the inventory holds
		// none.
		ItemStack r = use(p, apple, 1);
		assertEquals(cobble, r.m_41720_());
		assertEquals(0, count(p, cobble));
		// With three apples, the result is the two left apples, and the one cobblestone goes into
		// the inventory.
		r = use(p, apple, 3);
		assertEquals(apple, r.m_41720_());
		assertEquals(2, r.m_41613_());
		assertEquals(1, count(p, cobble));
		// Every empty slot gets a stack of Items.f_42415_. The next use is then expected to leave
		// the cobblestone as an ItemEntity in the level.
		p.m_150109_().f_35974_.replaceAll(s -> s.m_41619_() ? new ItemStack(Items.f_42415_) : s);
		use(p, apple, 3);
		assertTrue(host.level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == cobble));
		p.m_150109_().m_6211_();
		// After clearing the inventory and setting the creative flag, a use from three apples must
		// add no cobblestone at all.
		p.m_150110_().f_35937_ = true;
		use(p, apple, 3);
		assertEquals(0, count(p, cobble));
	}

	// Base max health below 20 is raised to 20, at 20 or more it gains 2; health at least 20; Strength III 30 s without particles
	@Test
	void monploshHeartRaisesMaxHealth() {
		Item heart = MythicBeastsModItems.MONPLOSH_HEART.get();
		// Max health 14 and health 5 test the below-20 case: max health is raised to 20 and health
		// reaches 20.
		p.m_21051_(Attributes.f_22276_).m_22100_(14);
		p.m_21153_(5);
		use(p, heart, 1);
		assertEquals(20, p.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(20, p.m_21223_());
		MobEffectInstance s = p.m_21124_(MobEffects.f_19600_);
		// 600 ticks is the 30 seconds at 20 ticks per second; amplifier 2 is Strength III because
		// amplifiers count from 0.
		assertEquals(600, s.m_19557_());
		assertEquals(2, s.m_19564_());
		assertFalse(s.visible);
		// At 24 the heart adds 2, giving 26. Health 23 already meets the floor of 20, so it stays
		// 23.
		p.m_21051_(Attributes.f_22276_).m_22100_(24);
		p.m_21153_(23);
		use(p, heart, 1);
		assertEquals(26, p.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(23, p.m_21223_());
	}

	// Eating the soul clears HasNotSoul on the server and, synced, on the client, and tells the player
	@Test
	void soulRecoversTheSoul() {
		// The flag is set and synced before use, so the client-side assertion shows that sync
		// works. Clearing it afterwards must then reach the client the same way.
		p.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> { c.HasNotSoul = true; c.syncPlayerVariables(p); });
		assertTrue(soulless(host.client.f_91074_));
		// The single soul must come back as an empty stack, so it is used up.
		assertTrue(use(p, MythicBeastsModItems.SOUL.get(), 1).m_41619_());
		for (Player q : List.of(p, host.client.f_91074_))
			assertFalse(soulless(q));
		// The list must hold exactly this one text, so an extra message also fails.
		assertEquals(List.of("\u00A71You have recovered your soul..."), p.messages.stream().map(Component::getString).toList());
	}

	// The potion gives Golden Relic I for 3000 ticks, counts the stat and is used up unless creative
	@Test
	void cursedGoldPotionGivesGoldenRelic() {
		Item potion = MythicBeastsModItems.POTIONOF_CURSED_GOLD.get();
		assertTrue(use(p, potion, 1).m_41619_());
		MobEffectInstance g = p.m_21124_(MythicBeastsModMobEffects.GOLDEN_RELIC.get());
		assertEquals(3000, g.m_19557_());
		assertEquals(0, g.m_19564_());
		// The stat is keyed by the potion item through Stats.f_12982_.m_12902_; the first use
		// counts 1.
		assertEquals(1, p.stats.get(Stats.f_12982_.m_12902_(potion)));
		p.m_150110_().f_35937_ = true;
		// With the creative flag set, the returned stack keeps its count of 1, but the stat still
		// rises to 2.
		assertEquals(1, use(p, potion, 1).m_41613_());
		// remove both reads and clears the stat, because clean does not reset stats.
		assertEquals(2, p.stats.remove(Stats.f_12982_.m_12902_(potion)));
	}

	// Rule: on the client the heart, soul and potion give no effect and send no message
	@Test
	void clientUseGivesNoEffectOrMessage() {
		Player c = host.client.f_91074_;
		use(c, MythicBeastsModItems.MONPLOSH_HEART.get(), 1);
		use(c, MythicBeastsModItems.SOUL.get(), 1);
		use(c, MythicBeastsModItems.POTIONOF_CURSED_GOLD.get(), 1);
		// Each of the three uses must leave the client player with no effects and no messages.
		assertTrue(c.effects.isEmpty());
		assertTrue(c.messages.isEmpty());
		// clean leaves stats alone, so the client player's stats are cleared here.
		c.stats.clear();
	}

	// /player getSoul, run without permission, gives the player one Soul
	@Test
	void getSoulCommandGivesOneSoul() {
		// Permission level 0 is the "without permission" of the test. Feedback is passed to
		// p.m_5661_ with false.
		CommandSourceStack s = new CommandSourceStack(m -> p.m_5661_(m, false), p.m_20182_(), Vec2.f_82462_, host.level, 0, "P", Component.m_237113_("P"), host.server, p);
		// The dispatcher's result is expected to be 0, yet exactly one Soul must reach the
		// inventory and no feedback message may reach the player.
		assertEquals(0, host.server.m_129892_().m_230957_(s, "/player getSoul"));
		assertEquals(1, count(p, MythicBeastsModItems.SOUL.get()));
		assertTrue(p.messages.isEmpty());
	}

	// Discs are single, rare records of their sound and length
	@Test
	void musicDiscsAreRegistered() {
		// Each row holds the registry name, the RegistryObject of the expected sound, and the
		// expected length.
		Object[][] discs = { { "music_disc_carnokeros_ph_0", MythicBeastsModSounds.CARNOKEROS_BOSSFIGHT_PH0, 428 }, { "music_disc_carnokeros_ph_1", MythicBeastsModSounds.CARNOKEROS_BOSSFIGHT_PH1, 1200 },
				{ "music_disc_chains_of_carnokeros", MythicBeastsModSounds.CHAINS_OF_CARNOKEROS_MORTE, 980 } };
		for (Object[] d : discs) {
			RecordItem r = (RecordItem) item((String) d[0]);
			assertEquals(1, r.m_41459_());
			assertEquals(Rarity.RARE, new ItemStack(r).m_41791_());
			// The sound is compared by identity with the registered object, and the disc name
			// labels any failure.
			assertSame(((net.minecraftforge.registries.RegistryObject<?>) d[1]).get(), r.sound.get(), (String) d[0]);
			assertEquals(d[2], r.length);
			assertEquals(0, r.comparator);
		}
	}

	// Stack size, rarity and tooltip keys as each class gives, the eaten items and the totem included
	@Test
	void materialsAreRegistered() {
		// Each row holds the registry name, the max stack size, the rarity and the number of
		// tooltip lines.
		Object[][] items = { { "acid", 16, Rarity.UNCOMMON, 0 }, { "azurite_chip", 16, Rarity.UNCOMMON, 0 }, { "azurite_fragment", 64, Rarity.COMMON, 0 }, { "azurite_ingot", 64, Rarity.COMMON, 0 },
				{ "battery_azurite", 32, Rarity.COMMON, 0 }, { "cursed_orb", 64, Rarity.RARE, 4 }, { "emptycapsule", 16, Rarity.COMMON, 0 }, { "essence_of_aghsonobon", 64, Rarity.UNCOMMON, 0 },
				{ "fragment_of_stand_carnokeros", 64, Rarity.UNCOMMON, 0 }, { "fragment_of_stand_hydra", 64, Rarity.UNCOMMON, 0 }, { "hydra_scales", 64, Rarity.COMMON, 0 },
				{ "hydra_tusk", 64, Rarity.UNCOMMON, 0 }, { "hydra_upgrade_smithing_template", 64, Rarity.COMMON, 6 }, { "raw_amethyst", 64, Rarity.COMMON, 0 },
				{ "scales_of_golon", 64, Rarity.COMMON, 0 }, { "template_of_stand_carnokeros", 1, Rarity.RARE, 0 }, { "template_of_stand_hydra", 1, Rarity.RARE, 0 },
				{ "zaipo_shell", 64, Rarity.RARE, 0 }, { "fossil_apple", 64, Rarity.COMMON, 0 }, { "monplosh_heart", 16, Rarity.UNCOMMON, 6 }, { "soul", 1, Rarity.UNCOMMON, 1 },
				{ "potionof_cursed_gold", 1, Rarity.UNCOMMON, 1 }, { "cursed_totem_of_undying", 1, Rarity.UNCOMMON, 5 } };
		for (Object[] d : items) {
			Item i = item((String) d[0]);
			assertEquals(d[1], i.m_41459_(), (String) d[0]);
			assertEquals(d[2], new ItemStack(i).m_41791_(), (String) d[0]);
			List<Component> tip = new ArrayList<>();
			i.m_7373_(new ItemStack(i), host.clientLevel, tip, null);
			List<String> keys = new ArrayList<>();
			// The expected tooltip is the keys description_0 up to description_(n-1). For example,
			// cursed_orb with 4 expects description_0 to description_3, while 0 expects an empty
			// tooltip.
			for (int n = 0; n < (int) d[3]; n++) keys.add("item.mythic_beasts." + d[0] + ".description_" + n);
			assertEquals(keys, tip.stream().map(Component::getString).toList());
		}
		assertTrue(item("fossil_apple").props.fireResistant);
		// Use durations are read with the empty stack: 42 for the heart and 20 for the soul. The
		// potion must use the drink animation.
		assertEquals(42, item("monplosh_heart").m_8105_(ItemStack.f_41583_));
		assertEquals(20, item("soul").m_8105_(ItemStack.f_41583_));
		assertEquals(UseAnim.DRINK, item("potionof_cursed_gold").m_6164_(ItemStack.f_41583_));
	}
}
