/*
 * Tests the /star command end to end through the shared Host: each test issues commands, reads the
 * spawn and impact messages captured in GoldenRelicSync.CHANNEL.sent, advances ticks, and inspects
 * blocks, mobs and the quads drawn in a frame. The host and its world persist across tests, so s0
 * marks where this test's messages begin, and msgs(type, s0) sees only those. PLACED and MOBS
 * record what a test adds so cleanUp can take it out again. Impacts happen on ticks, so assertions
 * about damage, craters and client effects depend on calling host.tick the exact number of times
 * between checks.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import java.util.*;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StarCommandTest {
	/**
	 * One static host serves every test, so any block, mob, message or log line a test leaves
	 * behind is visible to the next test unless cleanUp removes it.
	 */
	private static final Host host = Host.get();
	private static final Block STONE = Blocks.f_50069_;
	/**
	 * Every position written by put, so cleanUp can delete exactly those entries from
	 * host.level.blocks afterwards.
	 */
	private static final Set<BlockPos> PLACED = new HashSet<>();
	private static final List<Mob> MOBS = new ArrayList<>();
	/**
	 * Length of the shared sent list when the test began; msgs and cleanUp use it so earlier
	 * tests' messages are neither counted nor deleted.
	 */
	private int s0;

	@BeforeEach
	void start() {
		s0 = sent().size();
	}

	@Test // /star single replies and schedules one star 50 ticks ahead on the ground; rain schedules 10–20
	void starCommandSchedulesStars() {
		host.player.messages.clear();
		// The command's return value is the number of stars scheduled, which is 1 for single.
		assertEquals(1, host.command("/star single 3 2 coords 0 64 0 2.5"));
		assertEquals("Void Star: 1 star (damage level 3, explode level 2, exact coordinates, 2.5 s)", host.player.messages.get(0).getString());
		VoidStarNet.SpawnMsg m = msgs(VoidStarNet.SpawnMsg.class, s0).get(0);
		// The delay is the time argument in ticks: 2.5 s × 20 = 50.
		assertEquals(50, m.delay);
		assertEquals(3, m.level);
		// Builds a column of STONE at x = z = -300 from y 58 to 63, so both a start above it (90)
		// and one inside it (60) must land on the top face at y 64.
		fill(-300, -300, -300, -300, 58, 63);
		for (String y : new String[] {"90", "60"}) {
			int s = sent().size();
			host.command("/star single 1 0 coords -299.5 " + y + " -299.5 1");
			assertEquals(64.0, msgs(VoidStarNet.SpawnMsg.class, s).get(0).y, y);
		}
		// A single block at y 249 gives the rain stars from y 260 a surface to land on, at y 250.
		put(5000, 249, 5000, STONE);
		int min = 99, max = 0;
		// Repeats 110 times so that both ends of the 10–20 range are expected to appear, which the
		// min/max checks after the loop require.
		for (int i = 0; i < 110; i++) {
			host.player.messages.clear();
			int s = sent().size(), n = host.command("/star rain 1 0 coords 5000 260 5000 0");
			assertTrue(n >= 10 && n <= 20, "" + n);
			assertEquals(n, msgs(VoidStarNet.SpawnMsg.class, s).size());
			// With several stars the reply uses "stars", and explode level 0 prints "no crater" in
			// place of "explode level N".
			assertEquals("Void Star: " + n + " stars (damage level 1, no crater, exact coordinates, 0.0 s)", host.player.messages.get(0).getString());
			min = Math.min(min, n);
			max = Math.max(max, n);
		}
		assertEquals(10, min);
		assertEquals(20, max);
	}

	@Test // Rule: random <dispersion> scatters over a square of that side, jitters the timer ±8 s (≥1 tick), prints the area
	void randomModeScattersStars() {
		double fx = 0, fz = 0;
		boolean clamped = false, late = false;
		for (int i = 0; i < 100; i++) {
			host.player.messages.clear();
			int s = sent().size();
			assertEquals(1, host.command("/star single 2 1 random 100 5000.5 64 5000.5 3"));
			assertEquals("Void Star: 1 star (damage level 2, explode level 1, 100x100 area, 3.0 s)", host.player.messages.get(0).getString());
			VoidStarNet.SpawnMsg m = msgs(VoidStarNet.SpawnMsg.class, s).get(0);
			// Worked range: 3 s = 60 ticks, and ±8 s = ±160 ticks, giving -100 to 220. Results
			// below 1 are raised to 1, so delay stays in 1..220, and x and z stay within half of
			// the 100-block side.
			assertTrue(Math.abs(m.x - 5000.5) <= 50 && Math.abs(m.z - 5000.5) <= 50 && m.delay >= 1 && m.delay <= 220, m.x + " " + m.z + " " + m.delay);
			fx = Math.max(fx, Math.abs(m.x - 5000.5));
			fz = Math.max(fz, Math.abs(m.z - 5000.5));
			clamped |= m.delay == 1;
			late |= m.delay > 160;
		}
		// Requires that the spread reach past 40 blocks on both axes, that the 1-tick floor was
		// hit and that a delay above 160 occurred. This shows that the jitter covers the whole
		// ±160 range and is not just a narrow spread.
		assertTrue(fx > 40 && fz > 40 && clamped && late, fx + " " + fz + " " + clamped + " " + late);
		host.player.messages.clear();
		host.command("/star rain 1 0 random 12.5 5000 64 5000 1");
		// A fractional dispersion is printed as given, here "12.5x12.5".
		assertTrue(host.player.messages.get(0).getString().endsWith(" stars (damage level 1, no crater, 12.5x12.5 area, 1.0 s)"));
	}

	@Test // Errors: out-of-range or missing pieces and sources below level 2 are refused before run; bounds are accepted
	void commandTreeRefusesBadInput() {
		// Each case breaks one rule. Damage must be within 1..5, explode within 0..5, dispersion
		// within 0..2000 and time within 0..600. Arguments must not be missing, and the mode must
		// be single or rain. The command refuses each case and returns 0.
		for (String bad : new String[] {"single 0 2 coords 0 64 0 1", "single 6 2 coords 0 64 0 1", "rain 3 -1 coords 0 64 0 1",
				"rain 3 6 coords 0 64 0 1", "single 3 2 random -1 0 64 0 1", "single 3 2 random 2001 0 64 0 1",
				"single 3 2 coords 0 64 0 -1", "single 3 2 coords 0 64 0 601", "single 3 2 coords 0 64 0", "single 3 2 random 0 64 0 1",
				"single 3 coords 0 64 0 1", "meteor 3 2 coords 0 64 0 1"})
			assertEquals(0, host.command("/star " + bad), bad);
		List<Component> out = new ArrayList<>();
		// A source with permission level 1 is refused, and no spawn message is sent.
		assertEquals(0, host.server.m_129892_().m_230957_(source(out, 1), "/star single 3 2 coords 0 64 0 2.5"));
		assertEquals(0, msgs(VoidStarNet.SpawnMsg.class, s0).size());
		// At permission level 2 the upper bounds (damage 5, explode 5, dispersion 2000, time 0)
		// are accepted.
		assertEquals(1, host.server.m_129892_().m_230957_(source(out, 2), "/star single 5 5 random 2000 5000 64 5000 0"));
		assertEquals(1, host.command("/star single 1 0 coords 5000 64 5000 0"));
		// Index 1 is the star from the command just above, because the level-2 command sent index
		// 0; a time of 0 still yields a 1-tick delay.
		assertEquals(1, msgs(VoidStarNet.SpawnMsg.class, s0).get(1).delay);
	}

	@Test // At its tick a star hurts (40 at level 3) and affects the small box, shakes the large one, cuts a crater once
	void impactHurtsAffectsAndCuts() {
		// Fills the ground from y 57 to 63 under both targets; the second star's column at z 1030
		// lies inside this range.
		fill(990, 1010, 990, 1035, 57, 63);
		// A block built with m_60913_(-1, 3600000) at y 61, inside the crater depth. The later
		// m_60800_ check shows the crater leaves it in place.
		put(1000, 61, 1000, new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1, 3600000)));
		// Blocks at y 69 and 70 above the impact show the crater's upper reach: 69 is cut, 70
		// stays.
		put(1000, 69, 1000, STONE);
		put(1000, 70, 1000, STONE);
		// Positions relative to the impact at (1000.5, 64, 1000.5). hit and dies are within 2–3
		// blocks, shaken is 8 blocks off on x, above sits 7 blocks up, and outside is 11 blocks
		// off on x.
		Mob hit = mob(MythicBeastsModEntities.WHITE_JELLYFISH, 1002, 64, 1002), dies = mob(MythicBeastsModEntities.GOLON, 999, 64, 1003),
				shaken = mob(MythicBeastsModEntities.QUADROK, 1008, 64, 1000), above = mob(MythicBeastsModEntities.QUADROK, 1000, 71, 1000),
				outside = mob(MythicBeastsModEntities.QUADROK, 1011, 64, 1000);
		host.command("/star single 3 2 coords 1000.5 64 1000.5 2.5");
		// A zero-time, level-1, explode-0 star far along z impacts after 1 tick; it serves to show
		// that an explode-0 impact leaves the blocks unchanged.
		host.command("/star single 1 0 coords 1000.5 64 1030.5 0");
		Map<BlockPos, ?> before = new HashMap<>(host.level.blocks);
		host.tick(1);
		// The first impact message belongs to the 1-tick star, and its explode value of 0 matches
		// the unchanged block map.
		assertEquals(0, msgs(VoidStarNet.ImpactMsg.class, s0).get(0).explode);
		assertEquals(before, host.level.blocks);
		// After 49 ticks in total the 50-tick star has not fired, so only one impact exists and
		// hit still reads 100.
		host.tick(48);
		assertEquals(100, hit.m_21223_());
		assertEquals(1, msgs(VoidStarNet.ImpactMsg.class, s0).size());
		host.tick(1);
		// At tick 50 the level-3 star lands and hit drops from 100 to 60, a loss of 40.
		assertEquals(60, hit.m_21223_());
		effect(hit, MythicBeastsModMobEffects.ELECTRIFIED.get(), 1200, 0);
		effect(hit, MythicBeastsModMobEffects.STUN.get(), 30, 0);
		effect(hit, MythicBeastsModMobEffects.RADIOACTIVE.get(), 610, 0);
		effect(hit, MobEffects.f_19620_, 70, 0);
		effect(hit, MythicBeastsModMobEffects.CAMERA_SHAKE.get(), 100, 1);
		// The GOLON is killed by the same hit, and no effects are applied to it.
		assertTrue(dies.m_21224_() && dies.effects.isEmpty());
		for (Mob m : List.of(shaken, above)) {
			// Both the mob 8 blocks away and the one 7 blocks above read 30 and carry only
			// CAMERA_SHAKE, so they are in the large box but not the small one.
			assertEquals(30, m.m_21223_());
			assertEquals(Set.of(MythicBeastsModMobEffects.CAMERA_SHAKE.get()), m.effects.keySet());
		}
		assertTrue(outside.effects.isEmpty());
		VoidStarNet.ImpactMsg im = msgs(VoidStarNet.ImpactMsg.class, s0).get(1);
		assertEquals(List.of(3, 2, 64.0), List.of(im.level, im.explode, im.y));
		// Crater shape: y 60, 62 and 63 under the impact pass m_60795_, y 59 is still STONE, and
		// the block at 61 survives.
		for (int y : new int[] {60, 62, 63}) assertTrue(column(1000, 1000, y).m_60795_(), "" + y);
		assertEquals(STONE, column(1000, 1000, 59).block);
		assertTrue(column(1000, 1000, 61).m_60800_(host.level, null) < 0);
		// Horizontally the cut reaches 4 blocks from the centre (1004 and 996) but not 7 (1007 and
		// 993).
		assertTrue(column(1000, 1000, 69).m_60795_() && column(1004, 1000, 63).m_60795_() && column(1000, 996, 63).m_60795_());
		assertEquals(STONE, column(1000, 1000, 70).block);
		assertEquals(STONE, column(1007, 1000, 63).block);
		assertEquals(STONE, column(1000, 993, 63).block);
		// Twenty more ticks bring no further loss and no third impact message, so each star hurts
		// and cuts only once.
		host.tick(20);
		assertEquals(60, hit.m_21223_());
		assertEquals(2, msgs(VoidStarNet.ImpactMsg.class, s0).size());
	}

	@Test // The spawn and impact messages reach VoidStarClient: the star falls, drawn via shell types, with sounds and particles
	void clientDrawsFallingStarAndImpact() {
		put(30, 63, -30, STONE);
		host.command("/star single 1 0 coords 30.5 64 -29.5 2");
		VoidStarNet.SpawnMsg m = msgs(VoidStarNet.SpawnMsg.class, s0).get(0);
		// 2 s × 20 = 40 ticks.
		assertEquals(40, m.delay);
		host.clientLevel.log.clear();
		host.tick(20);
		// logged reads the fourth token of each log line as y, so this counts the f_123810_
		// particles drawn between y 150 and 400 during the first 20 ticks.
		assertEquals(60, logged("particle " + ParticleTypes.f_123810_, 150, 400));
		// The star comes in on a slant: per block of height it is offset by -0.2 on x and -0.11 on
		// z. Example: m.y = 64 gives h = 255, so 0.75h = 191.25 and the halo is expected near y
		// 255.25, x − 38.25 and z − 21.04.
		double h = 319 - m.y;
		assertTrue(near(quads("void_star_halo"), m.x - 0.75 * h * 0.2, m.y + 0.75 * h, m.z - 0.75 * h * 0.11));
		assertTrue(near(quads("void_star_white"), m.x, m.y + 0.05, m.z));
		assertFalse(quads("void_star_trail").isEmpty());
		assertEquals(0, logged("sound", 100, 400));
		host.tick(19);
		// One tick before impact, 3 sounds have been logged between y 100 and 200.
		assertEquals(3, logged("sound", 100, 200));
		assertFalse(quads("void_star_cloud").isEmpty());
		host.tick(1);
		VoidStarNet.ImpactMsg im = msgs(VoidStarNet.ImpactMsg.class, s0).get(0);
		// The impact message carries the same id as the spawn message, which is how the client
		// matches it to the falling star.
		assertEquals(m.id, im.id);
		assertTrue(host.clientLevel.log.contains("particle " + ParticleTypes.f_123747_ + " " + m.x + " " + (m.y + 1) + " " + m.z));
		assertTrue(near(quads("void_star_ring"), m.x, m.y + 0.07, m.z));
		// The white marker just above the ground is no longer drawn once the impact has arrived.
		assertFalse(near(quads("void_star_white"), m.x, m.y + 0.05, m.z));
		host.clientLevel.log.clear();
		host.tick(40);
		// Over the next 40 ticks, 6 sounds play near y 65, one block above the impact point.
		assertEquals(6, logged("sound", 64.5, 65.5));
	}

	@Test // Rule: a stopped server drops its pending stars; the client drops an unanswered star 40 ticks after its delay
	void stoppedServerDropsPendingStars() {
		put(-30, 63, 30, STONE);
		host.command("/star single 1 0 coords -30.5 64 30.5 1");
		VoidStarNet.SpawnMsg m = msgs(VoidStarNet.SpawnMsg.class, s0).get(0);
		// Stopping the host before the 20-tick delay means the server never sends the impact.
		host.stop();
		// 20 ticks of delay plus 40 ticks of grace: after 60 ticks the client still draws the halo
		// at the impact point.
		host.tick(60);
		assertTrue(msgs(VoidStarNet.ImpactMsg.class, s0).isEmpty());
		assertTrue(near(quads("void_star_halo"), m.x, m.y, m.z));
		// On the next tick the unanswered star is dropped and its halo disappears.
		host.tick(1);
		assertFalse(near(quads("void_star_halo"), m.x, m.y, m.z));
	}

	private static List<Object> sent() {
		// Every message the channel sends during the run is appended here, and all tests share the
		// list.
		return GoldenRelicSync.CHANNEL.sent;
	}

	private static <T> List<T> msgs(Class<T> type, int from) {
		// Takes the slice from index from onward and keeps only instances of type, in send order;
		// toList gives a list that cannot be modified.
		return sent().subList(from, sent().size()).stream().filter(type::isInstance).map(type::cast).toList();
	}

	private static CommandSourceStack source(List<Component> out, int perm) {
		// A command source at (0, 64, 0) with the given permission level, whose feedback is
		// appended to out.
		return new CommandSourceStack(out::add, new Vec3(0, 64, 0), Vec2.f_82462_, host.level, perm, "S", Component.m_237113_("S"), host.server, null);
	}

	private static void put(int x, int y, int z, Block b) {
		// The position is recorded before the block is set, so cleanUp removes it even if an
		// assertion fails later.
		PLACED.add(new BlockPos(x, y, z));
		host.level.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 3);
	}

	private static void fill(int x0, int x1, int z0, int z1, int y0, int y1) {
		for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) for (int y = y0; y <= y1; y++) put(x, y, z, STONE);
	}

	/**
	 * Arguments are taken as x, z, y, an order that differs from BlockPos(x, y, z).
	 */
	private static net.minecraft.world.level.block.state.BlockState column(int x, int z, int y) {
		return host.level.m_8055_(new BlockPos(x, y, z));
	}

	private static Mob mob(RegistryObject<? extends EntityType<? extends Mob>> type, int x, int y, int z) {
		Mob m = type.get().m_262496_(host.level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
		m.m_21557_(true);
		// Tracked so cleanUp can call m_146870_ on it before the world is ticked out.
		MOBS.add(m);
		return m;
	}

	private static void effect(Mob m, MobEffect e, int ticks, int amp) {
		// Fails with the effect's name unless its m_19557_ and m_19564_ values equal ticks and
		// amp.
		assertEquals(List.of(ticks, amp), List.of(m.m_21124_(e).m_19557_(), m.m_21124_(e).m_19564_()), e.toString());
	}

	private static long logged(String kind, double minY, double maxY) {
		// Counts lines of the given kind whose y, the fourth space-separated token, lies in (minY,
		// maxY]. For example, "particle T 30.5 65.0 -29.5" counts for the range 64.5–65.5.
		return host.clientLevel.log.stream().filter(l -> l.startsWith(kind + " ")).map(l -> Double.parseDouble(l.split(" ")[3])).filter(y -> y > minY && y <= maxY).count();
	}

	// World centres of the quads a frame draws with the texture, through its shell or its emissive type.
	private static List<Vec3> quads(String tex) {
		// Clears earlier batches, draws one frame with partial tick 1 and keeps only batches of
		// the two render types for this texture.
		MultiBufferSource.BufferSource buf = Minecraft.m_91087_().m_91269_().m_110104_();
		buf.drawn.clear();
		host.frame(1f);
		ResourceLocation t = new ResourceLocation("mythic_beasts", "dynamic/" + tex);
		Set<RenderType> types = Set.of(GoldenRelicRenderTypes.shell(t), RenderType.m_234338_(t));
		Vec3 cam = host.camera.m_90583_();
		List<Vec3> out = new ArrayList<>();
		for (MultiBufferSource.BufferSource.Batch b : buf.drawn) {
			if (!types.contains(b.type())) continue;
			List<BufferBuilder.Vertex> v = b.vertices();
			// Each group of four vertices is one quad; its average is camera-relative, so adding
			// the camera position gives world coordinates. A trailing group of fewer than four
			// vertices is ignored.
			for (int i = 0; i + 3 < v.size(); i += 4) {
				double x = 0, y = 0, z = 0;
				for (int k = i; k < i + 4; k++) { x += v.get(k).x() / 4; y += v.get(k).y() / 4; z += v.get(k).z() / 4; }
				out.add(new Vec3(cam.f_82479_ + x, cam.f_82480_ + y, cam.f_82481_ + z));
			}
		}
		buf.drawn.clear();
		return out;
	}

	private static boolean near(List<Vec3> points, double x, double y, double z) {
		// True if any point lies within 0.02 blocks of (x, y, z).
		return points.stream().anyMatch(p -> p.m_82554_(new Vec3(x, y, z)) < 0.02);
	}

	// Drops pending stars, lets the client's stars, clouds and effects run out, removes the mobs, blocks, messages and log lines left.
	@AfterEach
	void cleanUp() {
		// Stops the host first so no pending star lands on the next test's world during the ticks
		// below.
		host.stop();
		MOBS.forEach(Mob::m_146870_);
		MOBS.clear();
		// 460 ticks of running clears the client's leftover stars, clouds and effects before the
		// logs are wiped.
		host.tick(460);
		PLACED.forEach(host.level.blocks::remove);
		PLACED.clear();
		// Removes only the messages this test added, leaving the earlier entries that s0 counted.
		sent().subList(s0, sent().size()).clear();
		host.player.messages.clear();
		host.clientLevel.log.clear();
		host.level.log.clear();
	}
}
