/*
 * Tests the mod's two swords and trident, the fury helmet and its V key, and the registration of
 * the enchantment, blocks, creative tabs and particle providers in the shared host. clean() runs
 * both before and after each test. It removes spawned targets and clears equipment, inventory,
 * effects, the creative flag and fury flags on both the server player and the client player, then
 * resets the player's position and rotation and ticks once. Helpers turn state into short strings:
 * effects() writes each effect as name + amplifier/duration with a v when visible, fury() lists
 * the set fury levels, and furyDrawn() lists the fury meter stages drawn in a GUI frame. The fury
 * tests rely on order: wear the helmet, then press V.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.mcreator.strangeraliens.init.*;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FuryWeaponsTest {
	final Host host = Host.get();
	final Player p = host.player;
	/**
	 * Targets made by target(); clean() removes them so that they don't stay in range of later
	 * throws.
	 */
	final List<Entity> spawned = new ArrayList<>();

	@BeforeEach
	@AfterEach
	void clean() {
		spawned.forEach(Entity::m_146870_);
		spawned.clear();
		// Both the server player and the client player are reset because the fury flags are synced
		// to the client, and keyVCyclesFuryWithHelmet checks both sides.
		for (Player q : List.of(p, host.client.f_91074_)) {
			q.equipment.clear();
			q.m_150109_().m_6211_();
			q.m_21219_();
			q.m_150110_().f_35937_ = false;
			q.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> c.Fury_Meter_Lv1 = c.Fury_Meter_Lv2 = c.Fury_Meter_Lv3 = false);
		}
		// A fixed pose at block centre 0.5, 64, 0.5, so that targets spawned at x 0 along z sit at
		// known distances in front of the player.
		p.m_20219_(new net.minecraft.world.phys.Vec3(0.5, 64, 0.5));
		p.m_146922_(0);
		p.m_146926_(0);
		host.tick();
	}

	private LivingEntity target(double z) {
		// The z position gives the distance from the player: 3 for melee hits, 5.5 for throws.
		Mob m = (Mob) MythicBeastsModEntities.DROWNED_SKELETON.get().m_262496_(host.level, BlockPos.m_274561_(0, 64, z), MobSpawnType.MOB_SUMMONED);
		m.m_21557_(true);
		spawned.add(m);
		return m;
	}

	private static String effects(LivingEntity e) {
		StringBuilder s = new StringBuilder();
		// For example, Poison with amplifier 1 for 250 ticks, visible, gives "poison1/250v".
		// Entries are separated by spaces and the trailing space is trimmed.
		e.effects.values().forEach(i -> s.append(name(i.m_19544_())).append(i.m_19564_()).append('/').append(i.m_19557_()).append(i.visible ? "v " : " "));
		return s.toString().trim();
	}

	private static String name(MobEffect e) {
		// Effects not in this list show as "?", so an unexpected effect makes the string
		// comparison fail instead of being ignored.
		return e == MobEffects.f_19614_ ? "poison" : e == MobEffects.f_19600_ ? "strength" : e == MobEffects.f_19607_ ? "fireres" : e == MobEffects.f_19606_ ? "resistance" : e == MobEffects.f_19597_ ? "slow" : e == MythicBeastsModMobEffects.ELECTRIFIED.get() ? "electrified" : "?";
	}

	private void pressV() {
		// orElseThrow fails the test if the mod key is not registered. The key is pressed and
		// released, and one tick lets the key handling run.
		KeyMapping v = host.keys.keys.stream().filter(k -> k.name.equals("key.mythic_beasts.mitic_ability")).findFirst().orElseThrow();
		v.m_7249_(true);
		v.m_7249_(false);
		host.tick();
	}

	private static String fury(Player q) {
		MythicBeastsModVariables.PlayerVariables c = q.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Concatenates the set levels, so one level gives "1", "2" or "3" and no level gives "".
		return (c.Fury_Meter_Lv1 ? "1" : "") + (c.Fury_Meter_Lv2 ? "2" : "") + (c.Fury_Meter_Lv3 ? "3" : "");
	}

	private void wearHelmet() {
		p.equipment.put(EquipmentSlot.HEAD, new ItemStack(MythicBeastsModItems.CARNOKEROS_ARMOR_HELMET.get()));
		host.tick();
	}

	private List<String> furyDrawn() {
		// Keeps only the draw entries that mention fury_meter and reduces each to its lvN part, in
		// the order they were drawn.
		return host.frame(0).gui().drawn.stream().filter(d -> d.contains("fury_meter")).map(d -> d.replaceAll(".*fury_meter_(lv\\d).*", "$1")).toList();
	}

	// A hit with the Fire Spear Horn sets the target on fire for 5 s
	@Test
	void fireSpearHornBurnsTarget() {
		LivingEntity t = target(3);
		MythicBeastsModItems.FIRE_SPEAR_HORN.get().m_7579_(new ItemStack(MythicBeastsModItems.FIRE_SPEAR_HORN.get()), t, p);
		// 100 ticks is 5 s at 20 ticks per second.
		assertEquals(100, t.fireTicks);
	}

	// Hydra Sword hits give Electrified II 5 s in about 20% of rolls, else Poison II 12.5 s, never both
	@Test
	void hydraSwordRollsElectrifiedOrPoison() {
		LivingEntity t = target(3);
		Item sword = MythicBeastsModItems.HYDRA_SWORD.get();
		int electrified = 0, poison = 0;
		// Effects are cleared before each of the 500 hits so that each roll is judged alone. At
		// 20% the expected count is 100, and 61 to 139 is accepted.
		for (int i = 0; i < 500; i++) {
			t.effects.clear();
			sword.m_7579_(new ItemStack(sword), t, p);
			String s = effects(t);
			// Amplifier 1 for 100 ticks is Electrified II for 5 s, and amplifier 1 for 250 ticks
			// is Poison II for 12.5 s. Any other string, including both effects together, fails.
			if (s.equals("electrified1/100v")) electrified++;
			else if (s.equals("poison1/250v")) poison++;
			else fail(s);
		}
		assertEquals(500, electrified + poison);
		assertTrue(electrified > 60 && electrified < 140, "electrified " + electrified);
	}

	// The tiers give damage, attack speed, durability and the repair item
	@Test
	void swordTiers() {
		SwordItem fire = (SwordItem) MythicBeastsModItems.FIRE_SPEAR_HORN.get(), hydra = (SwordItem) MythicBeastsModItems.HYDRA_SWORD.get();
		ItemStack carnokerosScales = new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()), hydraScales = new ItemStack(MythicBeastsModItems.HYDRA_SCALES.get());
		// The order is attack damage, attack speed, then the five tier values. The boxed types
		// must match for equality, so floats are written as 12f and ints without a suffix.
		assertEquals(List.of(13f, -2.2f, 3718, 12f, 4, 16), List.of(fire.damage, fire.speed, fire.tier.m_6609_(), fire.tier.m_6624_(), fire.tier.m_6604_(), fire.tier.m_6601_()));
		assertEquals(List.of(11f, -2.4f, 2500, 10f, 4, 16), List.of(hydra.damage, hydra.speed, hydra.tier.m_6609_(), hydra.tier.m_6624_(), hydra.tier.m_6604_(), hydra.tier.m_6601_()));
		// Each tier's repair ingredient accepts its own scales and rejects the other weapon's
		// scales.
		assertTrue(fire.tier.m_6282_().test(carnokerosScales) && !fire.tier.m_6282_().test(hydraScales));
		assertTrue(hydra.tier.m_6282_().test(hydraScales) && !hydra.tier.m_6282_().test(carnokerosScales));
	}

	// A melee hit gives Poison III 30 s and Electrified 20 s; the release throws a projectile that does the same and uses the trident up
	@Test
	void upgradedTridentHitsAndThrows() {
		Item trident = MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get();
		LivingEntity t = target(5.5);
		trident.m_7579_(new ItemStack(trident), t, p);
		// Amplifier 2 for 600 ticks is Poison III for 30 s; amplifier 0 for 400 ticks is
		// Electrified for 20 s.
		assertEquals("poison2/600 electrified0/400", effects(t));
		t.effects.clear();
		ItemStack held = new ItemStack(trident);
		p.equipment.put(EquipmentSlot.MAINHAND, held);
		// A release with a use time of 0 must throw the trident from the held stack.
		trident.m_5551_(held, host.level, p, 0);
		assertEquals(0, held.m_41613_());
		assertEquals(1, host.level.entities.stream().filter(e -> e.type == MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get()).count());
		// Within two ticks the projectile must reach the target 5 blocks away, apply the same two
		// effects and be removed.
		host.tick(2);
		assertEquals("poison2/600 electrified0/400", effects(t));
		assertTrue(host.level.entities.stream().noneMatch(e -> e.type == MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get()));
	}

	// Rules: a creative thrower keeps the trident, any other thrower (a mob) spends it; the projectile spares a creative player
	@Test
	void tridentCreativeRules() {
		Item trident = MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get();
		// The player is now creative, so the throw must leave the stack at 1.
		p.m_150110_().f_35937_ = true;
		ItemStack held = new ItemStack(trident);
		trident.m_5551_(held, host.level, p, 0);
		assertEquals(1, held.m_41613_());
		// Removes the creative throw's projectile so that it cannot hit anything in the second
		// half.
		host.level.entities.stream().filter(e -> e.type == MythicBeastsModEntities.UPGRADED_ABYSMAL_TRIDENT_PROYECTILE.get()).forEach(Entity::m_146870_);
		LivingEntity m = target(5.5);
		// The mob is turned and the player is placed just below the mob's eye height, so that the
		// mob's throw heads at the player.
		m.m_146922_(180);
		p.m_20219_(new net.minecraft.world.phys.Vec3(0.5, m.m_20186_() + m.eyeHeight - 0.2, 0.5));
		ItemStack thrown = new ItemStack(trident);
		trident.m_5551_(thrown, host.level, m, 0);
		// A mob has no creative mode, so its throw spends the stack.
		assertEquals(0, thrown.m_41613_());
		host.tick(3);
		// The projectile being gone after 3 ticks shows that it hit; the still-creative player
		// must have no effects.
		assertTrue(host.level.entities.stream().noneMatch(e -> e instanceof Projectile pr && pr.m_19749_() == m), "projectile did not hit");
		assertEquals("", effects(p));
	}

	// Key V moves the fury none -> Lv1 -> Lv2 -> Lv3 -> none, one flag at a time, synced to the client; without the helmet nothing
	@Test
	void keyVCyclesFuryWithHelmet() {
		// Without the helmet the key changes nothing.
		pressV();
		assertEquals("", fury(p));
		wearHelmet();
		// Four presses go through the whole cycle back to none; a fifth press starts it again at
		// Lv1.
		for (String expected : List.of("1", "2", "3", "", "1")) {
			pressV();
			assertEquals(expected, fury(p));
			assertEquals(expected, fury(host.client.f_91074_));
		}
	}

	// The worn helmet grants, every tick for 20 ticks, Strength (Lv1), + Fire Resistance (Lv2), + Resistance III and Slowness (Lv3)
	@Test
	void helmetGrantsFuryEffects() {
		wearHelmet();
		pressV();
		// Amplifier 0 for 20 ticks: the helmet renews the effect each tick, so right after a tick
		// the duration is back at 20.
		assertEquals("strength0/20", effects(p));
		pressV();
		assertEquals("strength0/20 fireres0/20", effects(p));
		pressV();
		assertEquals("strength0/20 fireres0/20 resistance2/20 slow0/20", effects(p));
		// Every fury effect must be ambient.
		assertTrue(p.effects.values().stream().allMatch(i -> i.ambient));
	}

	// Rule: the helmet acts only on the head; carried or taken off, the fury effects lapse within 20 ticks
	@Test
	void furyNeedsHelmetOnHead() {
		wearHelmet();
		pressV();
		// The helmet goes from the head slot into the inventory, so it is still carried but no
		// longer worn.
		ItemStack helmet = p.equipment.remove(EquipmentSlot.HEAD);
		p.m_150109_().m_36054_(helmet);
		// With no renewal, the 20-tick Strength falls to 1 after 19 ticks and is gone after the
		// 20th.
		host.tick(19);
		assertEquals("strength0/1", effects(p));
		host.tick();
		assertEquals("", effects(p));
	}

	// With the helmet on, the overlay draws stages 1..N at fury LvN and nothing at no fury; without the helmet nothing
	@Test
	void furyMeterOverlayDrawsStages() {
		wearHelmet();
		// Wearing the helmet with no fury draws no stage.
		assertEquals(List.of(), furyDrawn());
		pressV();
		assertEquals(List.of("lv1"), furyDrawn());
		pressV();
		assertEquals(List.of("lv1", "lv2"), furyDrawn());
		pressV();
		assertEquals(List.of("lv1", "lv2", "lv3"), furyDrawn());
		p.equipment.remove(EquipmentSlot.HEAD);
		host.tick();
		assertEquals(List.of(), furyDrawn());
	}

	// Paper Edge is registered, applies to its 15 weapons only, excludes Sharpness both ways, levels 1-7
	@Test
	void paperEdgeEnchantment() {
		Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("mythic_beasts", "paper_edge"));
		assertSame(MythicBeastsModEnchantments.PAPER_EDGE.get(), e);
		// Twelve vanilla items that must accept the enchantment; the three mod weapons make up the
		// rest of the 15.
		List<Item> ok = new ArrayList<>(List.of(Items.f_42420_, Items.f_42425_, Items.f_42383_, Items.f_42430_, Items.f_42388_, Items.f_42393_, Items.f_42423_, Items.f_42428_, Items.f_42386_, Items.f_42433_, Items.f_42391_, Items.f_42396_));
		ok.forEach(i -> assertTrue(e.m_6081_(new ItemStack(i))));
		assertFalse(e.m_6081_(new ItemStack(Items.f_42415_)));
		// Scans the registry's entries and keeps the items that accept the enchantment; this must
		// give exactly the three mod weapons, in entry order.
		List<Item> mod = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).entries.values().stream().filter(i -> e.m_6081_(new ItemStack(i))).toList();
		assertEquals(List.of(MythicBeastsModItems.HORN_SPEAR.get(), MythicBeastsModItems.FIRE_SPEAR_HORN.get(), MythicBeastsModItems.HYDRA_SWORD.get()), mod);
		// Incompatibility is checked in both directions.
		assertFalse(e.m_44695_(Enchantments.f_44977_) || Enchantments.f_44977_.m_44695_(e));
		assertEquals(7, e.m_6586_());
	}

	// Every block of the mod is registered with a BlockItem of the same id that is its item
	@Test
	void blocksHaveBlockItems() {
		Map<ResourceLocation, Block> blocks = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).entries;
		List<ResourceLocation> ids = blocks.keySet().stream().filter(id -> id.m_135827_().equals("mythic_beasts")).toList();
		// Exactly 20 blocks are in the mythic_beasts namespace.
		assertEquals(20, ids.size());
		for (ResourceLocation id : ids) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			// The item with the same id must be a BlockItem of that block, and the block's item
			// must be that same item.
			assertTrue(item instanceof BlockItem b && b.block == blocks.get(id) && blocks.get(id).m_5456_() == item, id.toString());
		}
	}

	// The two tabs list 30 and 45 entries (cursed orb and totem in both); the operator tab gets five items only with permission
	@Test
	void creativeTabs() {
		CreativeModeTab beasts = MythicBeastsModTabs.MYTHIC_BEASTS.get(), abyss = MythicBeastsModTabs.ABYSS_BIOME.get();
		assertSame(beasts, ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("mythic_beasts", "mythic_beasts")));
		assertSame(abyss, ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("mythic_beasts", "abyss_biome")));
		List<Item> b = beasts.items().stream().map(ItemStack::m_41720_).toList(), a = abyss.items().stream().map(ItemStack::m_41720_).toList();
		// Counts the distinct items in each tab that are in the item registry's entries; anything
		// else in a tab is ignored.
		assertEquals(30, b.stream().filter(i -> ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).entries.containsValue(i)).distinct().count());
		assertEquals(45, a.stream().filter(i -> ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).entries.containsValue(i)).distinct().count());
		// Filters the beasts tab by the abyss tab's contents; only the orb and the totem may be
		// shared, in the beasts tab's order.
		assertEquals(List.of(MythicBeastsModItems.CURSED_ORB.get(), MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()), b.stream().filter(a::contains).toList());
		// The abyss tab is ordered after the beasts tab.
		assertArrayEquals(new ResourceLocation[] { MythicBeastsModTabs.MYTHIC_BEASTS.getId() }, abyss.tabsBefore);
		// The operator tab with permission gives these five items in this order, without
		// permission it gives none, and the mod's own tab gets nothing through the event.
		assertEquals(List.of(MythicBeastsModItems.STRANGER_BOOK.get(), MythicBeastsModItems.MONPLOSH_HEART.get(), MythicBeastsModItems.SACRIFICE_TOTEM_OF_UNDYING.get(), MythicBeastsModItems.SOUL.get(), MythicBeastsModItems.POTIONOF_CURSED_GOLD.get()),
				build(CreativeModeTabs.f_256837_, true));
		assertEquals(List.of(), build(CreativeModeTabs.f_256837_, false));
		assertEquals(List.of(), build(ResourceKey.m_135785_(Registries.f_279569_, MythicBeastsModTabs.MYTHIC_BEASTS.getId()), true));
	}

	private List<Item> build(ResourceKey<CreativeModeTab> key, boolean op) {
		// Posts the build event on the mod bus so that its listeners add entries, then returns the
		// items of the stacks that were added.
		BuildCreativeModeTabContentsEvent e = new BuildCreativeModeTabContentsEvent(key, op);
		host.modBus.post(e);
		return e.entries.stream().map(ItemStack::m_41720_).toList();
	}

	// The four particle types have providers, built by the host with their sprite sets, that make their particles
	@Test
	void particleProviders() {
		Map<ResourceLocation, ParticleType<?>> types = ((ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).entries;
		List<ResourceLocation> ids = types.keySet().stream().filter(id -> id.m_135827_().equals("mythic_beasts")).toList();
		assertEquals(4, ids.size());
		for (ResourceLocation id : ids) {
			@SuppressWarnings("unchecked")
			net.minecraft.client.particle.ParticleProvider<net.minecraft.core.particles.SimpleParticleType> pp = (net.minecraft.client.particle.ParticleProvider<net.minecraft.core.particles.SimpleParticleType>) host.particleProviders.get(types.get(id));
			// Makes one particle at 0, 65, 0 with zero speed in the client level; its sprite must
			// equal the sprite built from the type's own id.
			TextureSheetParticle p = (TextureSheetParticle) pp.m_6966_((net.minecraft.core.particles.SimpleParticleType) types.get(id), host.clientLevel, 0, 65, 0, 0, 0, 0);
			assertEquals(new TextureAtlasSprite(id), p.sprite);
		}
	}
}
