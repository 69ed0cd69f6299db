/*
 * Tests the timed spawn and death behaviour of two mod mobs in the shared host world by ticking it
 * and checking summoned entities, log lines, textures, effects, drops and an advancement. Each
 * test spawns at its own x coordinate, far from the others, so that the small box queries in
 * summoned(), drops() and the Morck count see only that test's mobs. The static before set is
 * filled before each test; summoned() ignores those entities, and clean() removes everything else
 * afterwards. The helpers band() and morcks() restate the roll-to-outcome tables that the
 * assertions compare against.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.mcreator.strangeraliens.entity.GolempussEntity;
import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FulunGolempusTest {
	private static final Host host = Host.get();
	/**
	 * Entities that existed before the current test. It is static because the static helpers read
	 * it; summoned() excludes these entities and clean() keeps them.
	 */
	private static Set<Entity> before;

	@BeforeEach
	void mark() {
		before = new HashSet<>(host.level.entities);
	}

	@AfterEach
	void clean() {
		// Two passes are made because mobs still on their timers can add entities during the first
		// 130 ticks, and the second pass removes those. 130 ticks is longer than the longest
		// timeline checked here, where the Golempus is freed at tick 125.
		for (int i = 0; i < 2; i++) {
			host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
			host.tick(130);
		}
		// Revoked so that the next test starts with the advancement ungranted; golempusDeath
		// asserts that it becomes granted.
		host.player.m_8960_().progress.remove(harderThanRock());
	}

	@Test // A Fulun rolls 0-199 on spawn, takes its texture at 5, summons what its roll's band says at 45 and is gone at 85
	void fulunSummonsByItsRoll() {
		FulunVariant2Entity f = (FulunVariant2Entity) spawn(MythicBeastsModEntities.FULUN_VARIANT_2.get(), 4000, 0);
		// The spawn roll is read from the entity's synced data, so the band check below follows
		// whatever roll this spawn got.
		int roll = f.m_20088_().m_135370_(FulunVariant2Entity.DATA_RNGEntities);
		assertTrue(roll >= 0 && roll < 200);
		assertEquals("animation.FulunV2.SpawnDespawn", f.getSyncedAnimation());
		// Four ticks leave the texture unset and the fifth sets it; 39 more reach tick 44 with
		// nothing summoned, so the summon must happen on tick 45.
		host.tick(4);
		assertEquals("no_texture", f.getTexture());
		host.tick();
		assertEquals("fulun_v2_texture", f.getTexture());
		host.tick(39);
		assertEquals("", summoned(f));
		// The log size is noted so that only the lines written by the summoning tick are searched.
		int log = host.level.log.size();
		host.tick();
		assertEquals(band(roll), summoned(f));
		List<String> lines = host.level.log.subList(log, host.level.log.size());
		// The particle line is centred on the spawn block plus 0.5 in x and z, one block up:
		// 4000.5, 65.0, 0.5.
		assertTrue(lines.contains("particles " + ParticleTypes.f_123769_ + " 4000.5 65.0 0.5 30"));
		assertTrue(lines.contains("sound minecraft:ambient.underwater.exit " + f.m_20183_()));
		// 39 more ticks reach tick 84 with the Fulun still present, and the next tick, 85, removes
		// it.
		host.tick(39);
		assertFalse(f.m_213877_());
		host.tick();
		assertTrue(f.m_213877_());
	}

	@Test // Rules: each band's edges summon that band's mobs (199: the electric creeper and a visual-only bolt); a Fulun dead before 45 summons nothing
	void fulunBandEdges() {
		// Rolls on both sides of every boundary in band(): 50/51, 100/101, 130/131, 140/141,
		// 160/161 and 198/199, plus the lowest roll, 0.
		int[] rolls = { 0, 50, 51, 100, 101, 130, 131, 140, 141, 160, 161, 198, 199 };
		List<FulunVariant2Entity> fs = new ArrayList<>();
		for (int i = 0; i < rolls.length; i++) {
			// Spaced 20 blocks apart so that the 3-block search boxes of neighbouring Fuluns never
			// overlap.
			FulunVariant2Entity f = (FulunVariant2Entity) spawn(MythicBeastsModEntities.FULUN_VARIANT_2.get(), 4100 + 20 * i, 0);
			// The random roll is overwritten before any tick, so the summon at tick 45 uses the
			// chosen value.
			f.m_20088_().m_135381_(FulunVariant2Entity.DATA_RNGEntities, rolls[i]);
			fs.add(f);
		}
		FulunVariant2Entity dead = (FulunVariant2Entity) spawn(MythicBeastsModEntities.FULUN_VARIANT_2.get(), 4500, 0);
		// 20 damage, with no attacker, is the death before tick 45 that the rule expects to summon
		// nothing.
		hurt(dead, 20, null);
		host.tick(45);
		for (int i = 0; i < rolls.length; i++)
			assertEquals(band(rolls[i]), summoned(fs.get(i)), "roll " + rolls[i]);
		assertEquals("", summoned(dead));
		// Index 12 is roll 199, the only band that adds a bolt; its bolt must be visual only.
		LightningBolt bolt = host.level.m_45976_(LightningBolt.class, near(fs.get(12), 1)).get(0);
		assertTrue(bolt.visualOnly);
	}

	@Test // A Golempus spawns slowed (VII, 333), plays Spawn, takes its texture at 13 (and is drawn with it), breaks the ground under it at 12-111 and is freed at 125
	void golempusSpawnSequence() {
		// Places a block under the Golempus so that the ground-breaking events have a block to
		// report; its state id ends each expected event line.
		host.level.m_7731_(new BlockPos(5000, 63, 0), Blocks.f_50069_.m_49966_(), 3);
		GolempussEntity g = (GolempussEntity) spawn(MythicBeastsModEntities.GOLEMPUSS.get(), 5000, 0);
		assertEquals(6, g.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(333, g.m_21124_(MobEffects.f_19597_).m_19557_());
		assertEquals("animation.Golempus.Spawn", g.getSyncedAnimation());
		// The leading space makes the id match only as the last field of the event line.
		String id = " " + Block.m_49956_(Blocks.f_50069_.m_49966_());
		Map<Integer, Integer> bursts = new HashMap<>();
		for (int t = 1; t <= 125; t++) {
			int log = host.level.log.size();
			host.tick();
			// Counts event 2001 lines at y 64 in the 3 by 3 columns around x 5000, z 0 that name
			// the placed block.
			long n = host.level.log.subList(log, host.level.log.size()).stream().filter(l -> l.matches("event 2001 \\[(4999|5000|5001), 64, (-1|0|1)\\]" + id)).count();
			// Only ticks that have bursts are stored, so the exact map comparison after the loop
			// also proves that no other tick broke ground.
			if (n > 0)
				bursts.put(t, (int) n);
			if (t == 12)
				assertEquals("no_texture", g.getTexture());
			if (t == 13) {
				assertEquals("golempus_texture", g.getTexture());
				// The renderer map is typed with a wildcard, hence the raw cast; the renderer must
				// resolve the mob's texture name to the full mythic_beasts texture path.
				@SuppressWarnings({ "unchecked", "rawtypes" }) ResourceLocation drawn = ((EntityRenderer) host.entityRenderers.get(g.type)).m_5478_(host.copy(g));
				assertEquals(new ResourceLocation("mythic_beasts:textures/entities/golempus_texture.png"), drawn);
			}
			// On tick 124 the mob must still be flagged DoNotAttack and slowed; only tick 125
			// frees it.
			if (t == 124)
				assertTrue(g.m_20088_().m_135370_(GolempussEntity.DATA_DoNotAttack) && g.m_21023_(MobEffects.f_19597_));
		}
		// Tick 12 gives one burst, ticks 30 and 44 give five, and ticks 55 to 111 give nine each,
		// which is every column of the 3 by 3 area.
		assertEquals(Map.of(12, 1, 30, 5, 44, 5, 55, 9, 83, 9, 90, 9, 97, 9, 104, 9, 111, 9), bursts);
		assertFalse(g.m_20088_().m_135370_(GolempussEntity.DATA_DoNotAttack));
		assertTrue(g.m_20088_().m_135370_(GolempussEntity.DATA_EffectRNG));
		assertTrue(g.effects.isEmpty());
		// The placed block is removed so that later tests see the world as it was.
		host.level.blocks.remove(new BlockPos(5000, 63, 0));
	}

	@Test // A Golempus killed by the player grants harder_than_rock, explodes (power 2, y+2) and a tick later leaves Morcks by its roll and its drops
	void golempusDeath() {
		GolempussEntity g = (GolempussEntity) spawn(MythicBeastsModEntities.GOLEMPUSS.get(), 6000, 0);
		host.player.m_8960_().progress.remove(harderThanRock());
		int log = host.level.log.size();
		// 150 damage with the player as the attacker, which is the kill the advancement needs.
		hurt(g, 150, host.player);
		assertTrue(host.player.m_8960_().m_135996_(harderThanRock()).m_8193_());
		// The explosion is at the spawn block centre, 64 + 2 = 66 in y, with power 2.0.
		assertTrue(host.level.log.subList(log, host.level.log.size()).contains("explosion 6000.5 66.0 0.5 2.0"));
		// No Morcks exist right after the death; they only appear after the next tick.
		assertEquals(0, host.level.m_45976_(MorckEntity.class, near(g, 3)).size());
		host.tick();
		List<MorckEntity> m = host.level.m_45976_(MorckEntity.class, near(g, 3));
		assertEquals(morcks(g.m_20088_().m_135370_(GolempussEntity.DATA_RNG)), m.size());
		for (MorckEntity e : m)
			assertTrue(e.m_20186_() == 66 && e.m_20185_() >= 6000.5 && e.m_20185_() < 6002 && e.m_20189_() >= 0.5 && e.m_20189_() < 2);
		assertTrue(drops(g).stream().allMatch(i -> i == MythicBeastsModItems.CURSED_ORB.get() || i == MythicBeastsModItems.GOLEMPUS_OVERCHARGED_CORE.get()));
	}

	@Test // Rules: Morck count bands (1-59: 1, 62-89: 3, 92-99: 6, else none) at their edges; orb 70%, core 1%; a mob killer gets no advancement; no killer, nothing
	void golempusDeathBands() {
		host.player.m_8960_().progress.remove(harderThanRock());
		GolempussEntity alone = (GolempussEntity) spawn(MythicBeastsModEntities.GOLEMPUSS.get(), 6900, 0);
		int log = host.level.log.size();
		// With no attacker the death must cause neither an explosion nor any summon.
		hurt(alone, 150, null);
		host.tick();
		assertTrue(host.level.log.subList(log, host.level.log.size()).stream().noneMatch(l -> l.startsWith("explosion")));
		assertEquals("", summoned(alone));
		// A Golon as the killer is a mob, not the player, so the advancement must stay ungranted.
		LivingEntity killer = spawn(MythicBeastsModEntities.GOLON.get(), 6800, 0);
		// Rolls around each morcks() edge: 0/1, 59/60/61/62, 89/90/91/92 and 99. The rolls 0, 60,
		// 61, 90 and 91 give no Morcks.
		int[] rolls = { 0, 1, 59, 60, 61, 62, 89, 90, 91, 92, 99 };
		// 200 deaths give enough samples for the drop rates. At 70% the expected number of orbs is
		// 140 and 111 to 169 is accepted; at 1% the expected number of cores is 2 and under 10 is
		// accepted.
		int n = 200;
		List<GolempussEntity> gs = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			GolempussEntity g = (GolempussEntity) spawn(MythicBeastsModEntities.GOLEMPUSS.get(), 7000 + 10 * i, 0);
			hurt(g, 150, killer);
			// The roll is overwritten after the hit but before the tick, which works because
			// Morcks only appear a tick after death. Only the first 11 Golempus get fixed rolls;
			// the rest keep their own.
			if (i < rolls.length)
				g.m_20088_().m_135381_(GolempussEntity.DATA_RNG, rolls[i]);
			gs.add(g);
		}
		assertFalse(host.player.m_8960_().m_135996_(harderThanRock()).m_8193_());
		host.tick();
		int orbs = 0, cores = 0;
		for (GolempussEntity g : gs) {
			assertEquals(morcks(g.m_20088_().m_135370_(GolempussEntity.DATA_RNG)), host.level.m_45976_(MorckEntity.class, near(g, 3)).size());
			List<Item> d = drops(g);
			orbs += d.stream().filter(i -> i == MythicBeastsModItems.CURSED_ORB.get()).count();
			cores += d.stream().filter(i -> i == MythicBeastsModItems.GOLEMPUS_OVERCHARGED_CORE.get()).count();
		}
		assertTrue(orbs > 110 && orbs < 170, "" + orbs);
		assertTrue(cores < 10, "" + cores);
	}

	private static int morcks(int roll) {
		// For example, 59 gives 1, 60 and 61 give 0, 62 gives 3, 92 gives 6, and 100 or more gives
		// 0.
		return roll > 0 && roll < 60 ? 1 : roll > 61 && roll < 90 ? 3 : roll > 91 && roll < 100 ? 6 : 0;
	}

	private static String band(int roll) {
		// Returns the same sorted Class@floorY list that summoned() builds. Upper bounds are
		// inclusive, so roll 50 gives three Zaipo at y 64, 65 and 66, and roll 51 gives two
		// Noiden.
		return roll <= 50 ? "ZaipoEntity@64,ZaipoEntity@65,ZaipoEntity@66" : roll <= 100 ? "NoidenEntity@64,NoidenEntity@66" : roll <= 130 ? "DrownedSkeletonEntity@64"
				: roll <= 140 ? "DrowneedCreeperEntity@64" : roll <= 160 ? "EnderfishEntity@64" : roll <= 198 ? "GolonEntity@64" : "DrownedElectricCreeperEntity@64,LightningBolt@64";
	}

	private static String summoned(Entity f) {
		// Lists every entity within 3 blocks, except the mob itself and any pre-test entity, as
		// simple class name @ floored y, sorted and comma-joined; an empty string means nothing
		// was summoned.
		return host.level.m_45976_(Entity.class, near(f, 3)).stream().filter(e -> e != f && !before.contains(e))
				.map(e -> e.getClass().getSimpleName() + "@" + (int) Math.floor(e.m_20186_())).sorted().collect(Collectors.joining(","));
	}

	private static List<Item> drops(Entity e) {
		// Only items within 0.1 of the entity's position count as its drops.
		return host.level.m_45976_(ItemEntity.class, near(e, 0.1)).stream().map(i -> i.m_32055_().m_41720_()).toList();
	}

	private static AABB near(Entity e, double r) {
		// A zero-size box at the entity's position, grown by r in every direction.
		return new AABB(e.m_20182_(), e.m_20182_()).m_82400_(r);
	}

	private static Advancement harderThanRock() {
		return host.server.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:harder_than_rock"));
	}

	private static LivingEntity spawn(EntityType<?> type, int x, int z) {
		// Spawns at y 64 with the given x and z, cast to LivingEntity.
		return (LivingEntity) type.m_262496_(host.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	private static void hurt(LivingEntity e, float amount, Entity by) {
		// Builds the damage source from the level's damage type registry, with by as the attacker;
		// a null by means no attacker.
		e.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by), amount);
	}
}
