/*
 * Drives the Aghsonobon, White Jellyfish and Carnokeross mobs through the shared Host. Each test
 * spawns its mobs at its own far-off z so they never meet another test's mobs, then advances the
 * world with host.tick. It checks synced entity data, health, attributes, and the "sound" and
 * "particles" strings that host.level.log records. The mark and clean hooks bracket every test so
 * that only the entities a test added are discarded. Tick counts in the tests are exact and start
 * at the spawn, so one extra tick anywhere shifts every later assertion.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import net.mcreator.strangeraliens.entity.AghsonobonEntity;
import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.mcreator.strangeraliens.entity.WhiteJellyfishEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.init.MythicBeastsModParticleTypes;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.mcreator.strangeraliens.entity.AghsonobonEntity.*;
import static net.mcreator.strangeraliens.init.MythicBeastsModEntities.*;

class AghsonobonJellyfishCarnokerossTest {
	/**
	 * One host, with its level and player, serves all tests, so state a test changes on them must
	 * be undone in a finally block or by clean.
	 */
	private static final Host host = Host.get();
	private static Set<Entity> before;

	@BeforeEach
	void mark() {
		// A copy taken before the test spawns anything; clean compares against it.
		before = new HashSet<>(host.level.entities);
	}

	@AfterEach
	void clean() {
		// Each entity missing from the snapshot goes through m_146870_, and two ticks let the
		// level process that before the next test starts.
		host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
		host.tick(2);
	}

	@Test // Aghsonobon attributes, body, immunities, sounds, essence drop and removal 20 ticks after death
	void aghsonobonBodyAndDeath() {
		// Spawned at block (0, 64, -20000), so its x is 0.5.
		AghsonobonEntity a = spawn(AGHSONOBON.get(), 0, -20000);
		// Six expected values, matched in the attribute order fixed by assertAttrs.
		assertAttrs(a, 275, 0.25, 5, 0.2, 32, 1000);
		assertTrue(a.persistenceRequired && !a.m_6785_(1e6) && a.m_5829_() && a.m_7337_(host.player));
		assertEquals(List.of(1.3f, 3.1f, 0.4f, 0.6f), List.of(a.m_20205_(), a.m_20206_(), a.eyeHeight, a.m_274421_()));
		// Each of these three damage types is refused outright: m_6469_ returns false.
		for (ResourceKey<DamageType> k : List.of(DamageTypes.f_268671_, DamageTypes.f_268722_, DamageTypes.f_268565_))
			assertFalse(a.m_6469_(src(k, null), 50));
		int log = host.level.log.size();
		// An accepted player-caused hit of 75: 275 - 75 leaves 200.
		assertTrue(a.m_6469_(src(DamageTypes.f_268566_, host.player), 75));
		assertEquals(200, a.m_21223_());
		// 300 exceeds the remaining 200, so this hit kills.
		a.m_6469_(host.level.m_269111_().m_269075_(host.player), 300);
		// Keeps only the "sound" entries logged after the refused hits, reduced to their id: one
		// hurt sound, then the death sound, in that order.
		assertEquals(List.of("mythic_beasts:aghsonobon_hurt", "mythic_beasts:aghsonobon_death"), host.level.log.subList(log, host.level.log.size()).stream().filter(s -> s.startsWith("sound ")).map(s -> s.split(" ")[1]).toList());
		// Exactly one drop at the body's position, with pick-up delay 10.
		assertEquals(List.of(MythicBeastsModItems.ESSENCE_OF_AGHSONOBON.get()), drops(a, 10));
		// Still present 19 ticks after death; it is removed and gone from the entity list on the
		// 20th.
		host.tick(19);
		assertFalse(a.m_213877_());
		host.tick();
		assertTrue(a.m_213877_() && !host.level.entities.contains(a));
	}

	@Test // Attack one (hit 25 at tick 21, frozen), attack two (dash 19–32 pulls and hits 15), back at 65; a monster not targeting it is spared
	void aghsonobonAttackCycle() {
		AghsonobonEntity a = spawn(AGHSONOBON.get(), 0, -21000);
		// j and a target each other; other sits at x -1 with no target and must come out unharmed.
		WhiteJellyfishEntity j = spawn(WHITE_JELLYFISH.get(), 1, -21000), other = spawn(WHITE_JELLYFISH.get(), -1, -21000);
		j.m_6710_(a);
		a.m_6710_(j);
		// Tick 1 sets the attack flag; by tick 3 the first-attack animation is synced and survives
		// host.copy.
		host.tick();
		assertTrue(get(a, DATA_Attack));
		host.tick(2);
		assertEquals("animation.Aghsonobon.Attackn1", a.getSyncedAnimation());
		assertEquals("animation.Aghsonobon.Attackn1", ((AghsonobonEntity) host.copy(a)).animationprocedure);
		// Health is checked on each tick from 3 to 22 while a velocity of (0.3, 0, 0.3) is forced
		// on a; the loop ends after tick 23.
		for (int t = 3; t < 23; t++, host.tick()) {
			assertEquals(100, j.m_21223_());
			a.m_20256_(new Vec3(0.3, 0, 0.3));
		}
		// Tick 23: j drops from 100 to 75, and a has zero speed and x 0.5, so the forced pushes
		// never moved it during the attack.
		assertEquals(75, j.m_21223_());
		assertEquals(0, a.m_20184_().m_82553_());
		assertEquals(0.5, a.m_20185_());
		// Tick 52: the second attack is chosen (Switch_Attack 1) and armed; tick 53 starts its
		// animation.
		host.tick(29);
		assertEquals(1, (int) get(a, DATA_Switch_Attack));
		assertTrue(get(a, DATA_Attack));
		host.tick();
		assertEquals("animation.Aghsonobon.Attackn2", a.getSyncedAnimation());
		host.tick(17);
		// Tick 70: z is sampled and j is still at 75 just before the dash hit.
		double z = a.m_20189_();
		assertEquals(75, j.m_21223_());
		int log = host.level.log.size();
		// Tick 71: the dash takes 15 (75 to 60), logs the particle, moves a toward +z and throws j
		// toward -x, where a is, and upward.
		host.tick();
		assertEquals(60, j.m_21223_());
		assertTrue(logged(log, "particles " + ParticleTypes.f_123813_ + " "));
		assertTrue(a.m_20189_() > z && j.m_20184_().f_82479_ < 0 && j.m_20184_().f_82480_ > 0);
		// Tick 117: Switch_Attack, the cooldown and the attack flag are all back to their idle
		// values.
		host.tick(46);
		assertEquals(List.of(0, 0, false), List.of(get(a, DATA_Switch_Attack), get(a, DATA_CooldownAttack), get(a, DATA_Attack)));
		assertEquals(100, other.m_21223_());
	}

	@Test // The shield paths: attack one costs the held shield 15 and a 10-tick cooldown, the dash 80 and 1500; no harm to the player
	void aghsonobonShieldPaths() {
		AghsonobonEntity a = spawn(AGHSONOBON.get(), 0, -22000);
		ItemStack shield = new ItemStack(Items.f_42740_);
		// A shield in the main hand and in use, with the player one block east of a at x 1.5.
		host.player.equipment.put(EquipmentSlot.MAINHAND, shield);
		host.player.m_6672_(InteractionHand.MAIN_HAND);
		host.player.m_20219_(new Vec3(1.5, 64, -22000 + 0.5));
		a.m_6710_(host.player);
		float hp = host.player.m_21223_();
		try {
			host.tick(22);
			int log = host.level.log.size();
			// Tick 23, the first attack's hit, is logged as a shield block at the player's block
			// position.
			host.tick();
			assertTrue(logged(log, "sound minecraft:item.shield.block " + host.player.m_20183_()));
			// First hit: shield damage 15 and a 10-tick shield cooldown.
			assertEquals(List.of(15, 10), List.of(damage(shield), host.player.m_36335_().cooldowns.get(Items.f_42740_)));
			// Tick 71, the dash: damage 15 + 80 = 95 and cooldown 1500, the player pushed to -x
			// with y velocity exactly 0.1, still targeted, and health unchanged from the start.
			host.tick(48);
			assertEquals(List.of(95, 1500), List.of(damage(shield), host.player.m_36335_().cooldowns.get(Items.f_42740_)));
			assertTrue(host.player.m_20184_().f_82479_ < 0 && host.player.m_20184_().f_82480_ == 0.1 && a.m_5448_() == host.player);
			assertEquals(hp, host.player.m_21223_());
		} finally {
			// Puts back everything this test changed on the shared player, including the two
			// persistent keys the attacks leave behind.
			host.player.m_20219_(new Vec3(0.5, 64, 0.5));
			host.player.m_20256_(new Vec3(0, 0, 0));
			host.player.equipment.remove(EquipmentSlot.MAINHAND);
			host.player.useItem = ItemStack.f_41583_;
			host.player.m_36335_().cooldowns.remove(Items.f_42740_);
			host.player.getPersistentData().m_128473_("AttackNBTAghsonobon");
			host.player.getPersistentData().m_128473_("DMG_Type_Aghsonobon");
		}
	}

	@Test // Target in the scan, another beyond it: counter 200, PrepareShoot 21 ticks, ChargeShoot with sparks facing it, Shoot at 160, smoke +4, melee back +40
	void aghsonobonChargedShot() {
		AghsonobonEntity a = spawn(AGHSONOBON.get(), 0, -23000);
		// j at x 5 is inside the scan; the second jellyfish at x 20 is outside it.
		WhiteJellyfishEntity j = spawn(WHITE_JELLYFISH.get(), 5, -23000);
		spawn(WHITE_JELLYFISH.get(), 20, -23000);
		a.m_6710_(j);
		// Tick 200: no special ability yet; it switches on at tick 201.
		host.tick(200);
		assertFalse(get(a, DATA_SpecialAbility));
		host.tick();
		assertTrue(get(a, DATA_SpecialAbility));
		// Tick 202 starts PrepareShoot, which lasts through tick 222; tick 223 switches to
		// ChargeShoot.
		host.tick();
		assertEquals("animation.Aghsonobon.PrepareShoot", a.getSyncedAnimation());
		host.tick(20);
		assertEquals("animation.Aghsonobon.PrepareShoot", a.getSyncedAnimation());
		int log = host.level.log.size();
		host.tick();
		assertEquals("animation.Aghsonobon.ChargeShoot", a.getSyncedAnimation());
		// During tick 223 particle entries of this type ending in count 10 are logged, and yaw -90
		// faces a toward +x, where j is.
		assertTrue(host.level.log.subList(log, host.level.log.size()).stream().anyMatch(s -> s.startsWith("particles " + ParticleTypes.f_175830_ + " ") && s.endsWith(" 10")));
		assertEquals(-90, a.m_146908_());
		host.tick(137);
		assertEquals("animation.Aghsonobon.ChargeShoot", a.getSyncedAnimation());
		// Tick 360: still charging; the entity count is taken here to show the shot adds no
		// entity.
		int count = host.level.entities.size();
		host.tick();
		assertEquals("animation.Aghsonobon.Shoot", a.getSyncedAnimation());
		// Tick 364, three ticks after Shoot begins at 361: an explosion sound at a's block and 25
		// SMOKE particles at a's x and z with y 64.2.
		host.tick(2);
		log = host.level.log.size();
		host.tick();
		assertTrue(logged(log, "sound minecraft:entity.generic.explode " + a.m_20183_()) && logged(log, "particles " + MythicBeastsModParticleTypes.SMOKE.get() + " 0.5 64.2 -22999.5 25"));
		// j keeps full health and the entity count matches the one taken at tick 360.
		assertEquals(List.of(100f, count), List.of(j.m_21223_(), host.level.entities.size()));
		// The ability flag holds through tick 399 and clears at tick 400.
		host.tick(35);
		assertTrue(get(a, DATA_SpecialAbility));
		host.tick();
		assertFalse(get(a, DATA_SpecialAbility));
	}

	@Test // White Jellyfish attributes, spawn rule, water drift (0.005 up, 0.9 drag) and death drop/removal
	void whiteJellyfish() {
		WhiteJellyfishEntity j = spawn(WHITE_JELLYFISH.get(), 0, -24000);
		assertAttrs(j, 100, 0.2, 8, 0.24, 25, 0.2);
		assertEquals(0.25, j.m_21133_(ForgeMod.SWIM_SPEED.get()));
		// Beyond the two flag checks, the navigation must be amphibious.
		assertTrue(j.m_6040_() && !j.m_6063_() && j.m_21573_() instanceof AmphibiousPathNavigation);
		// The predicate map is not typed per entity, hence the raw cast.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		SpawnPlacements.SpawnPredicate<WhiteJellyfishEntity> rule = (SpawnPlacements.SpawnPredicate) SpawnPlacements.PREDICATES.get(WHITE_JELLYFISH.get());
		assertTrue(rule.test(WHITE_JELLYFISH.get(), host.level, MobSpawnType.MOB_SUMMONED, j.m_20183_(), host.level.f_46441_));
		host.level.difficulty = Difficulty.PEACEFUL;
		boolean peaceful = rule.test(WHITE_JELLYFISH.get(), host.level, MobSpawnType.MOB_SUMMONED, j.m_20183_(), host.level.f_46441_);
		// Difficulty is put back before the assertion, so a failure cannot leave the shared level
		// on peaceful.
		host.level.difficulty = Difficulty.NORMAL;
		assertFalse(peaceful);
		host.tick();
		// Without water it stays at y 64 after a tick.
		assertEquals(64, j.m_20186_());
		// A block at j's position whose fluid state is FluidState(1), which the drift checks below
		// treat as water.
		host.level.m_7731_(j.m_20183_(), new BlockState(Blocks.f_50016_) {
			@Override
			public FluidState m_60819_() {
				return new FluidState(1);
			}
		}, 3);
		try {
			host.tick(2);
			// Worked: tick 1 adds 0.005 to vertical speed and moves up 0.005, and drag leaves
			// 0.0045; tick 2 adds 0.005 to reach 0.0095 and moves up 0.0095, and drag leaves
			// 0.0095 × 0.9 = 0.00855.
			assertEquals(64 + 0.005 + 0.0095, j.m_20186_(), 1e-9);
			assertEquals(0.0095 * 0.9, j.m_20184_().f_82480_, 1e-9);
		} finally {
			// The block is removed even when a drift check fails.
			host.level.blocks.remove(new BlockPos(0, 64, -24000));
		}
		int log = host.level.log.size();
		// 100 damage equals its full health of 100, so it dies.
		j.m_6469_(host.level.m_269111_().m_269075_(host.player), 100);
		assertTrue(logged(log, "sound mythic_beasts:white_jellyfish_death "));
		// The drop comes from WhiteJellyfishEntityDiesProcedure, which places it at the body's
		// exact position with delay 10.
		assertEquals(List.of(MythicBeastsModItems.ESSENCE_OF_WHITE_JELLYFISH.get()), drops(j, 10));
		host.tick(19);
		assertFalse(j.m_213877_());
		host.tick();
		assertTrue(j.m_213877_());
	}

	@Test // Spawn hook sets the texture; the boss bar follows health for players in range; the immunities
	void carnokerosBossBar() throws ReflectiveOperationException {
		// At x 30 on z 0 it is close to the host player, so the player joins its boss bar.
		CarnokerossEntity c = spawn(CARNOKEROSS.get(), 30, 0);
		assertEquals("carnokeros_texture", c.getTexture());
		assertAttrs(c, 400, 4, 3, 0.215, 32, 1.2);
		// bossInfo is private, so it is read by reflection.
		var f = CarnokerossEntity.class.getDeclaredField("bossInfo");
		f.setAccessible(true);
		ServerBossEvent bar = (ServerBossEvent) f.get(c);
		host.tick();
		assertEquals(Set.of(host.player), bar.players);
		for (ResourceKey<DamageType> k : List.of(DamageTypes.f_268565_, DamageTypes.f_268493_, DamageTypes.f_268641_))
			assertFalse(c.m_6469_(src(k, null), 50));
		// A hit of type f_268566_ is refused when its source entity is a thrown potion or an
		// area-effect cloud.
		assertFalse(c.m_6469_(src(DamageTypes.f_268566_, new ThrownPotion(null, host.level)), 50) || c.m_6469_(src(DamageTypes.f_268566_, new AreaEffectCloud(null, host.level)), 50));
		// Accepted: 400 - 100 leaves 300.
		assertTrue(c.m_6469_(host.level.m_269111_().m_269425_(), 100));
		// Progress lags one tick: it still reads 1 right after the hit, then 300 / 400 = 0.75
		// after the next tick.
		assertEquals(1f, bar.progress);
		host.tick();
		assertEquals(0.75f, bar.progress);
		// At x 200 the player is out of range and leaves the bar; moving back to x 30 adds the
		// player again.
		c.m_20219_(new Vec3(200, 64, 0));
		host.tick();
		assertTrue(bar.players.isEmpty());
		c.m_20219_(new Vec3(30, 64, 0));
		host.tick();
		assertEquals(Set.of(host.player), bar.players);
		// Once the boss is removed, the bar empties.
		c.m_146870_();
		host.tick();
		assertTrue(bar.players.isEmpty());
	}

	@Test // Death rewards: advancement to a player killer only, 13 orbs of 40 over 70–86, scales and horns by the rolls' bands, the totem; no killer, nothing
	void carnokerosDeathRewards() {
		Advancement adv = host.server.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:the_boss_killer"));
		List<CarnokerossEntity> bosses = new ArrayList<>();
		// Forty bosses 8 blocks apart give forty independent scale and horn rolls.
		for (int i = 0; i < 40; i++)
			bosses.add(spawn(CARNOKEROSS.get(), 8 * i, -25000));
		try {
			// Boss 0 dies to a jellyfish-sourced hit and boss 1 to a hit with no source entity;
			// neither grants the advancement.
			bosses.get(0).m_6469_(src(DamageTypes.f_268566_, spawn(WHITE_JELLYFISH.get(), 0, -25040)), 1000);
			bosses.get(1).m_6469_(host.level.m_269111_().m_269425_(), 1000);
			assertFalse(host.player.m_8960_().m_135996_(adv).m_8193_());
			// The other 38 die to the player, which grants it.
			bosses.stream().skip(2).forEach(b -> b.m_6469_(host.level.m_269111_().m_269075_(host.player), 1000));
			assertTrue(host.player.m_8960_().m_135996_(adv).m_8193_());
			// Through tick 69 after death every boss is still present with no orb at its spot; on
			// tick 70 each is removed and one orb appears, except at boss 1.
			host.tick(69);
			assertTrue(bosses.stream().noneMatch(b -> b.m_213877_() || !at(b, ExperienceOrb.class).isEmpty()));
			host.tick();
			assertTrue(bosses.stream().allMatch(b -> b.m_213877_() && at(b, ExperienceOrb.class).size() == (b == bosses.get(1) ? 0 : 1)));
			// Tick 75: still no items at any spot.
			host.tick(5);
			assertTrue(bosses.stream().allMatch(b -> at(b, ItemEntity.class).isEmpty()));
			// Tick 86: every reward is out.
			host.tick(11);
			Set<Integer> rolls = new HashSet<>();
			for (CarnokerossEntity b : bosses) {
				int scale = get(b, CarnokerossEntity.DATA_RNGCale), horn = get(b, CarnokerossEntity.DATA_RNGHorn);
				rolls.add(scale);
				assertTrue(scale >= 0 && scale < 100 && horn >= 0 && horn < 100);
				boolean none = b == bosses.get(1);
				// Worked: 13 orbs of 40 make 520.
				assertEquals(none ? 0 : 520, at(b, ExperienceOrb.class).stream().mapToInt(o -> ((ExperienceOrb) o).value).sum());
				assertEquals(none ? 0 : 13, at(b, ExperienceOrb.class).size());
				List<Item> items = drops(b, 10);
				// Scale bands: below 20 gives 4, 22–54 gives 8, 57–79 gives 14, and above 81 gives
				// 20; rolls of 20, 21, 55, 56, 80 and 81 give none, so a roll of 55 yields 0
				// scales.
				assertEquals(none ? 0 : scale < 20 ? 4 : scale > 21 && scale < 55 ? 8 : scale > 56 && scale < 80 ? 14 : scale > 81 ? 20 : 0, count(items, MythicBeastsModItems.CARNOKEROS_SCALES));
				// Horn bands: below 50 gives 1, above 51 gives 2, and 50 or 51 give none.
				assertEquals(none ? 0 : horn < 50 ? 1 : horn > 51 ? 2 : 0, count(items, MythicBeastsModItems.CARNOKEROS_HORN));
				assertEquals(none ? 0 : 1, count(items, MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING));
			}
			// More than five distinct scale rolls shows that the roll really varies between
			// bosses.
			assertTrue(rolls.size() > 5);
		} finally {
			// The advancement is taken back from the shared player.
			host.player.m_8960_().progress.remove(adv);
		}
	}

	/**
	 * Spawns at y 64 with MOB_SUMMONED; x and z are block coordinates, so the mob lands at x + 0.5
	 * and z + 0.5.
	 */
	private static <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
		return type.m_262496_(host.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Builds a source from the registered damage type k, with e as the causing entity, or with
	 * none when e is null.
	 */
	private static DamageSource src(ResourceKey<DamageType> k, Entity e) {
		return new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(k), e);
	}

	/**
	 * Reads a synced data value straight from the entity.
	 */
	private static <T> T get(Entity e, EntityDataAccessor<T> key) {
		return e.m_20088_().m_135370_(key);
	}

	private static void assertAttrs(LivingEntity e, double... v) {
		// The expected values are matched to these six attributes in this order, each within 1e-6.
		assertArrayEquals(v, new double[] { e.m_21133_(Attributes.f_22276_), e.m_21133_(Attributes.f_22284_), e.m_21133_(Attributes.f_22281_), e.m_21133_(Attributes.f_22279_),
				e.m_21133_(Attributes.f_22277_), e.m_21133_(Attributes.f_22278_) }, 1e-6);
	}

	private static List<Entity> at(Entity e, Class<?> type) {
		// Matches only when x, y and z are exactly equal, so anything spawned even slightly off
		// the entity's position is missed.
		return host.level.entities.stream().filter(o -> type.isInstance(o) && o.m_20185_() == e.m_20185_() && o.m_20189_() == e.m_20189_() && o.m_20186_() == e.m_20186_()).toList();
	}

	// Items dropped at the entity's spot, each checked for its pick-up delay.
	private static List<Item> drops(Entity e, int delay) {
		return at(e, ItemEntity.class).stream().map(o -> (ItemEntity) o).peek(i -> assertEquals(delay, i.pickupDelay)).map(i -> i.m_32055_().m_41720_()).toList();
	}

	private static int count(List<Item> items, Supplier<Item> item) {
		// Counts by identity against the registered item.
		return (int) items.stream().filter(i -> i == item.get()).count();
	}

	private static boolean logged(int from, String start) {
		// True if any log entry added since index from starts with the given text.
		return host.level.log.subList(from, host.level.log.size()).stream().anyMatch(s -> s.startsWith(start));
	}

	private static int damage(ItemStack s) {
		// Reads the "Damage" value from the stack's saved tag.
		return s.m_41739_(new CompoundTag()).m_128451_("Damage");
	}
}
