/*
 * Checks death drops, death effects and advancements of several mobs. spawn places each mob at a
 * new x position, and hurt kills it with a damage source that may carry an attacker. drops then
 * reads the ItemEntities found within 0.1 blocks of the mob. Some mobs drop at once and others a
 * tick later, so tests call host.tick before reading the second kind. The rate tests kill hundreds
 * of mobs and check totals against bands rebuilt from each mob's synced roll data. mark and clean
 * snapshot and remove test entities, and reset MorckShow and the stay_down progress.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import net.mcreator.strangeraliens.entity.ColosckEntity;
import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.entity.ZaipoEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class MobDropsTest {
	private static final Host host = Host.get();
	private static Set<Entity> before;
	/**
	 * next is static and only grows, so each spawn in the whole run gets its own x (10010, 10020,
	 * ...). With 10 blocks between mobs and a 0.1 search box, one mob's drops are never counted
	 * for another.
	 */
	private static int next = 10000;

	@BeforeEach
	void mark() {
		// The snapshot lets clean remove only what the test made, dropped items included.
		before = new HashSet<>(host.level.entities);
		setMorckShow(false);
	}

	@AfterEach
	void clean() {
		host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
		host.tick(2);
		setMorckShow(false);
		// Without this, a stay_down award from smallDeathDrops would remain and break the
		// mob-killer check in smallDeathDropRates.
		host.player.m_8960_().progress.remove(stayDown());
	}

	@Test // A Morck killed by the player sets the player's MorckShow, synced to its client; a tick later it crumbles and drops by its two rolls
	void morckKilledByPlayer() {
		MorckEntity m = (MorckEntity) spawn(MythicBeastsModEntities.MORCK.get());
		// 14 damage with the player as attacker. Drops must be empty now and appear only after the
		// next tick.
		hurt(m, 14, host.player);
		assertTrue(morckShow(host.player));
		assertTrue(morckShow(host.client.f_91074_));
		assertTrue(drops(m).isEmpty());
		// Only log lines added after this index are searched, so earlier tests' lines cannot
		// match.
		int log = host.level.log.size();
		host.tick();
		List<String> lines = host.level.log.subList(log, host.level.log.size());
		assertTrue(lines.contains("sound minecraft:entity.zombie.break_wooden_door " + m.m_20183_()));
		// 64.5 is half a block above the spawn height of 64.
		assertTrue(lines.contains("particles " + ParticleTypes.f_123764_ + " " + m.m_20185_() + " 64.5 " + m.m_20189_() + " 4"));
		assertTrue(lines.contains("particles " + ParticleTypes.f_123813_ + " " + m.m_20185_() + " 64.5 " + m.m_20189_() + " 1"));
		assertMorckDrops(m);
	}

	@Test // Rules: over many kills, drops follow the RNG1/RNG2 bands, the orb comes 40% of the time; a mob killer sets no MorckShow; no killer, nothing at all
	void morckDropBands() {
		MorckEntity alone = (MorckEntity) spawn(MythicBeastsModEntities.MORCK.get());
		// A Morck with no attacker is killed; after the tick it must still have dropped nothing.
		hurt(alone, 14, null);
		// A Golon as killer must leave the player's MorckShow false.
		LivingEntity killer = spawn(MythicBeastsModEntities.GOLON.get());
		List<MorckEntity> ms = new ArrayList<>();
		for (int i = 0; i < 300; i++) {
			MorckEntity m = (MorckEntity) spawn(MythicBeastsModEntities.MORCK.get());
			hurt(m, 14, killer);
			ms.add(m);
		}
		host.tick();
		assertTrue(drops(alone).isEmpty());
		assertFalse(morckShow(host.player));
		int orbs = 0;
		for (MorckEntity m : ms)
			orbs += assertMorckDrops(m);
		// At 40%, 300 kills give about 120 orbs; 80 to 160 allows about 40 either way.
		assertTrue(orbs > 80 && orbs < 160, "" + orbs);
	}

	@Test // Rules: the top band's highest roll (RNG1 97-99, RNG2 99) drops seven diamonds and gives a player killer the jackpot
	void morckJackpot() {
		Advancement jackpot = host.server.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:jackpot"));
		MorckEntity hit = null;
		// Up to 100 batches of 1000 kills run until one Morck has RNG1 above 96 and RNG2 equal to
		// 99. The entities of each missed batch are removed before the next batch.
		for (int batch = 0; batch < 100 && hit == null; batch++) {
			List<MorckEntity> ms = new ArrayList<>();
			for (int i = 0; i < 1000; i++) {
				ms.add((MorckEntity) spawn(MythicBeastsModEntities.MORCK.get()));
				hurt(ms.get(i), 14, host.player);
			}
			// The jackpot must not be awarded before the tick, so it arrives with the delayed
			// drop.
			assertFalse(host.player.m_8960_().m_135996_(jackpot).m_8193_());
			host.tick();
			hit = ms.stream().filter(m -> m.m_20088_().m_135370_(MorckEntity.DATA_RNG1) > 96 && m.m_20088_().m_135370_(MorckEntity.DATA_RNG2) == 99).findFirst().orElse(null);
			if (hit == null)
				host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
		}
		assertMorckDrops(hit);
		assertTrue(host.player.m_8960_().m_135996_(jackpot).m_8193_());
		host.player.m_8960_().progress.remove(jackpot);
	}

	@Test // Colosck shatters a tick later into amethyst by its roll; Scravock gives the player stay_down and blasts (power 0, y+1.3); Noiden and the electric creeper drop at once
	void smallDeathDrops() {
		LivingEntity c = spawn(MythicBeastsModEntities.COLOSCK.get());
		LivingEntity s = spawn(MythicBeastsModEntities.SCRAVOCK.get());
		LivingEntity n = spawn(MythicBeastsModEntities.NOIDEN.get());
		LivingEntity d = spawn(MythicBeastsModEntities.DROWNED_ELECTRIC_CREEPER.get());
		hurt(c, 30, null);
		hurt(s, 40, host.player);
		hurt(n, 16, null);
		hurt(d, 30, null);
		// stay_down is already awarded for the player's Scravock kill, before any tick.
		assertTrue(host.player.m_8960_().m_135996_(stayDown()).m_8193_());
		assertTrue(drops(c).isEmpty() && drops(s).isEmpty());
		// Noiden may drop any mix of orb and scales, including none.
		assertTrue(List.of(MythicBeastsModItems.CURSED_ORB.get(), MythicBeastsModItems.SCALES_OF_GOLON.get()).containsAll(drops(n)));
		// The electric creeper drops at once, in exactly this order: the orb, then five
		// Items.f_42403_.
		assertEquals(List.of(MythicBeastsModItems.CURSED_ORB.get(), Items.f_42403_, Items.f_42403_, Items.f_42403_, Items.f_42403_, Items.f_42403_), drops(d));
		int log = host.level.log.size();
		host.tick();
		List<String> lines = host.level.log.subList(log, host.level.log.size());
		assertTrue(lines.contains("sound minecraft:block.amethyst_cluster.break " + c.m_20183_()));
		assertTrue(lines.contains("particle " + ParticleTypes.f_123813_ + " " + c.m_20185_() + " 64.5 " + c.m_20189_()));
		// 65.3 is the spawn height 64 plus 1.3, and the power is 0.0.
		assertTrue(lines.contains("explosion " + s.m_20185_() + " 65.3 " + s.m_20189_() + " 0.0"));
		int amethyst = colosckAmethyst(((ColosckEntity) c).m_20088_().m_135370_(ColosckEntity.DATA_RNG));
		List<Item> cd = drops(c);
		// The amethyst count is either 0, when the gate fails, or exactly the band amount for the
		// roll.
		assertTrue(Collections.frequency(cd, Items.f_151049_) == 0 || Collections.frequency(cd, Items.f_151049_) == amethyst);
		assertTrue(List.of(MythicBeastsModItems.CURSED_ORB.get()).containsAll(drops(s)));
	}

	@Test // Rules: Colosck amethyst by roll band behind a 70% gate, orb 40%; Scravock orb 60%, no advancement for a mob killer; Noiden orb 35%, scales 10%
	void smallDeathDropRates() {
		LivingEntity killer = spawn(MythicBeastsModEntities.GOLON.get());
		// kill makes 600 of each type, all with the Golon as attacker, so stay_down must stay
		// unawarded.
		List<LivingEntity> cs = kill(MythicBeastsModEntities.COLOSCK.get(), 30, killer), ss = kill(MythicBeastsModEntities.SCRAVOCK.get(), 40, killer),
				ns = kill(MythicBeastsModEntities.NOIDEN.get(), 16, killer);
		host.tick();
		assertFalse(host.player.m_8960_().m_135996_(stayDown()).m_8193_());
		int gated = 0, banded = 0;
		for (LivingEntity c : cs) {
			int want = colosckAmethyst(((ColosckEntity) c).m_20088_().m_135370_(ColosckEntity.DATA_RNG)), got = Collections.frequency(drops(c), Items.f_151049_);
			assertTrue(got == 0 || got == want);
			banded += want > 0 ? 1 : 0;
			gated += got > 0 ? 1 : 0;
		}
		// gated over banded estimates the 70% gate, and it must fall between 0.62 and 0.78.
		assertTrue(gated > banded * 0.62 && gated < banded * 0.78, gated + "/" + banded);
		// Expected orb counts out of 600 are: Colosck 40% about 240, Scravock 60% about 360,
		// Noiden 35% about 210, and Noiden scales 10% about 60.
		assertBetween(185, 295, count(cs, MythicBeastsModItems.CURSED_ORB.get()));
		assertBetween(305, 415, count(ss, MythicBeastsModItems.CURSED_ORB.get()));
		assertBetween(158, 262, count(ns, MythicBeastsModItems.CURSED_ORB.get()));
		assertBetween(27, 93, count(ns, MythicBeastsModItems.SCALES_OF_GOLON.get()));
	}

	@Test // A Zaipo spawns in one of four colours, which its renderer shows; its death drops come from fragment, orb and shell
	void zaipo() {
		ZaipoEntity z = (ZaipoEntity) spawn(MythicBeastsModEntities.ZAIPO.get());
		assertTrue(List.of("zaipo_blue_texture", "zaipo_yellow_texture", "zaipo_green_texture", "zaipo_red_texture").contains(z.getTexture()));
		host.tick();
		@SuppressWarnings("unchecked")
		GeoEntityRenderer<ZaipoEntity> r = (GeoEntityRenderer<ZaipoEntity>) host.entityRenderers.get(MythicBeastsModEntities.ZAIPO.get());
		// The renderer is given the client copy from host.copy. Its path must therefore match the
		// server's colour once the tick has synced it.
		assertEquals("mythic_beasts:textures/entities/" + z.getTexture() + ".png", r.getTextureLocation((ZaipoEntity) host.copy(z)).toString());
		hurt(z, 10, null);
		assertTrue(List.of(MythicBeastsModItems.AZURITE_FRAGMENT.get(), MythicBeastsModItems.CURSED_ORB.get(), MythicBeastsModItems.ZAIPO_SHELL.get()).containsAll(drops(z)));
	}

	@Test // Rules: the colour roll's four bands come about equally; drops: fragment 33%, orb 20%, shell 1%
	void zaipoRates() {
		List<LivingEntity> zs = new ArrayList<>();
		for (int i = 0; i < 400; i++)
			zs.add(spawn(MythicBeastsModEntities.ZAIPO.get()));
		for (String colour : List.of("blue", "yellow", "green", "red"))
			assertBetween(60, 140, (int) zs.stream().filter(z -> ((ZaipoEntity) z).getTexture().equals("zaipo_" + colour + "_texture")).count());
		zs.forEach(z -> hurt(z, 10, null));
		// From 400 kills: fragment at 33% is about 132, orb at 20% about 80, and shell at 1% about
		// 4.
		assertBetween(90, 175, count(zs, MythicBeastsModItems.AZURITE_FRAGMENT.get()));
		assertBetween(45, 115, count(zs, MythicBeastsModItems.CURSED_ORB.get()));
		assertBetween(0, 12, count(zs, MythicBeastsModItems.ZAIPO_SHELL.get()));
	}

	/**
	 * Rebuilds the expected Morck drop from its two synced rolls, asserts the non-orb drops
	 * exactly, and returns 1 if an orb dropped.
	 */
	private static int assertMorckDrops(MorckEntity m) {
		int r1 = m.m_20088_().m_135370_(MorckEntity.DATA_RNG1), r2 = m.m_20088_().m_135370_(MorckEntity.DATA_RNG2);
		// RNG1 picks the item: 1-19 gives Blocks.f_50069_, 22-69 Items.f_42451_, 72-94
		// Items.f_151049_, and 97 or more Items.f_42415_. Values 0, 20, 21, 70, 71, 95 and 96 drop
		// nothing.
		Item item = r1 > 0 && r1 < 20 ? Blocks.f_50069_.m_5456_() : r1 > 21 && r1 < 70 ? Items.f_42451_ : r1 > 71 && r1 < 95 ? Items.f_151049_ : r1 > 96 ? Items.f_42415_ : null;
		// b holds {t1, c1, t2, c2, t3, c3}. RNG2 below t1 gives c1, t1+2 to t2-1 gives c2, and
		// t2+2 to t3-1 gives c3. The gap values and t3 or more give 0. For example, RNG1 50 with
		// RNG2 75 uses {40,1,70,4,100,8}, and 75 falls in 72-99, so 8.
		Function<int[], Integer> by = b -> r2 < b[0] ? b[1] : r2 > b[0] + 1 && r2 < b[2] ? b[3] : r2 > b[2] + 1 && r2 < b[4] ? b[5] : 0;
		// In the top band, RNG2 99 is not below 98, so the band gives 0 and the jackpot adds 7,
		// making seven.
		int n = item == null ? 0 : item == Blocks.f_50069_.m_5456_() ? by.apply(new int[] { 40, 1, 70, 2, 100, 4 }) : item == Items.f_42451_ ? by.apply(new int[] { 40, 1, 70, 4, 100, 8 })
				: item == Items.f_151049_ ? by.apply(new int[] { 60, 1, 80, 3, 100, 5 }) : by.apply(new int[] { 80, 1, 90, 2, 98, 4 }) + (r2 == 99 ? 7 : 0);
		List<Item> d = new ArrayList<>(drops(m));
		// Only one orb is taken out, so a second orb would make the equality below fail.
		int orbs = d.remove(MythicBeastsModItems.CURSED_ORB.get()) ? 1 : 0;
		assertEquals(Collections.nCopies(n, item), d, r1 + "/" + r2);
		return orbs;
	}

	private static int colosckAmethyst(int r) {
		// Bands: 1-19 gives 2, 22-49 gives 4, 52-79 gives 8, 82-96 gives 12, and 99 or more gives
		// 16. The gap values 0, 20, 21, 50, 51, 80, 81, 97 and 98 give 0; for example, r = 60
		// gives 8.
		return r > 0 && r < 20 ? 2 : r > 21 && r < 50 ? 4 : r > 51 && r < 80 ? 8 : r > 81 && r < 97 ? 12 : r > 98 ? 16 : 0;
	}

	private static List<LivingEntity> kill(EntityType<?> type, float hp, Entity by) {
		List<LivingEntity> out = new ArrayList<>();
		for (int i = 0; i < 600; i++) {
			out.add(spawn(type));
			hurt(out.get(i), hp, by);
		}
		return out;
	}

	private static int count(List<LivingEntity> es, Item item) {
		return es.stream().mapToInt(e -> Collections.frequency(drops(e), item)).sum();
	}

	private static void assertBetween(int lo, int hi, int n) {
		assertTrue(n >= lo && n <= hi, n + " not in " + lo + ".." + hi);
	}

	private static List<Item> drops(Entity e) {
		// The box has zero size at the entity's position, grown by 0.1 each way. Each ItemEntity
		// counts once, whatever its stack size.
		return host.level.m_45976_(ItemEntity.class, new AABB(e.m_20182_(), e.m_20182_()).m_82400_(0.1)).stream().map(i -> i.m_32055_().m_41720_()).toList();
	}

	private static boolean morckShow(Entity p) {
		// An entity without the capability reads the MorckShow of a new PlayerVariables.
		return p.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables()).MorckShow;
	}

	private static void setMorckShow(boolean v) {
		host.player.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(c -> {
			c.MorckShow = v;
			// Syncing makes the client player's copy match, which morckKilledByPlayer checks.
			c.syncPlayerVariables(host.player);
		});
	}

	private static Advancement stayDown() {
		return host.server.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:stay_down"));
	}

	private static LivingEntity spawn(EntityType<?> type) {
		// next is raised before use, so spawns go to x = 10010, 10020 and onward at y 64, z 0.
		return (LivingEntity) type.m_262496_(host.level, new BlockPos(next += 10, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	private static void hurt(LivingEntity e, float amount, Entity by) {
		// The damage type comes from the level's registry by the DamageTypes.f_268566_ key; by may
		// be null for a kill without an attacker.
		e.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by), amount);
	}
}
