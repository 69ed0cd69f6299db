/*
 * Tests the mod's seven effects through the shared Host. Server-side rules come first:
 * Radioactive's damage timer, Stun and No Shift holding riders and input, and Golden Relic's
 * damage window and gold drop on death. Golden Relic and Radioactive state is then followed from
 * the server entity to its client copy (host.copy) via GoldenRelicSync and RadioactiveSync
 * messages. Client drawing is checked last: hearts, Flashbang fill, camera shake, footprints and
 * the radioactive glow. clean undoes what a test changed on the shared player, input and client
 * flags, then ticks once so the client sees the reset state.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Field;
import java.util.*;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.joml.Vector3f;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static net.mcreator.strangeraliens.init.MythicBeastsModMobEffects.*;

class StatusEffectTest {
	private static final Host host = Host.get();
	/**
	 * Model-view translation captured while the HUD overlay draws; it stays null until cameraShake
	 * registers this instance on the event bus.
	 */
	private static Vector3f hud;
	/**
	 * Per test instance; clean calls m_146870_ on each entry so mobs do not outlive their test.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void clean() {
		spawned.forEach(Entity::m_146870_);
		// Restores the shared player's effects, health, radiation timer and input fields, and
		// resets the hardcore and survival flags. The client player's Attributes.f_22276_ base
		// goes back to 20. Tests that change any of these rely on this reset.
		host.player.m_21219_();
		host.player.m_21153_(host.player.m_21233_());
		vars().RadiationTimer = 0;
		host.input.f_108566_ = host.input.f_108567_ = 0;
		host.input.f_108572_ = host.input.f_108573_ = false;
		host.clientLevel.levelData.hardcore = false;
		((ForgeGui) host.client.f_91065_).survival = true;
		host.client.f_91074_.m_21051_(Attributes.f_22276_).m_22100_(20);
		host.tick();
	}

	private <T extends Mob> T mob(RegistryObject<EntityType<T>> type, int x, int z) {
		T m = type.get().m_262496_(host.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
		spawned.add(m);
		return m;
	}

	private static MythicBeastsModVariables.PlayerVariables vars() {
		// Reads the mod's per-player capability; if it is absent this returns null and the caller
		// fails when it uses the result.
		return host.player.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void give(LivingEntity e, RegistryObject<MobEffect> effect, int ticks, int amp) {
		e.m_7292_(new MobEffectInstance(effect.get(), ticks, amp));
	}

	@Test // A player with Radioactive takes 1 radiation damage every 11th tick; a mob takes none
	void radioactiveHurtsPlayersEveryEleventhTick() {
		Mob m = mob(MythicBeastsModEntities.COLOSCK, 30, 0);
		vars().RadiationTimer = 0;
		give(host.player, RADIOACTIVE, 100, 0);
		give(m, RADIOACTIVE, 100, 0);
		float hp = host.player.m_21223_(), mobHp = m.m_21223_();
		host.tick(10);
		assertEquals(hp, host.player.m_21223_());
		assertEquals(10, vars().RadiationTimer);
		host.tick();
		assertEquals(hp - 1, host.player.m_21223_());
		assertEquals(0, vars().RadiationTimer);
		host.tick(11);
		assertEquals(hp - 2, host.player.m_21223_());
		assertEquals(mobHp, m.m_21223_());
	}

	@Test // Stun on rider or living mount blocks dismounting (not mounting); a stunned local player cannot move or jump
	void stunHoldsRidersAndInput() {
		Mob rider = mob(MythicBeastsModEntities.COLOSCK, 32, 0), mount = mob(MythicBeastsModEntities.MORCK, 32, 0);
		give(rider, STUN, 100, 0);
		// A stunned rider can still mount, but the following m_8127_ leaves it on the mount.
		assertTrue(rider.m_20329_(mount));
		rider.m_8127_();
		assertSame(mount, rider.vehicle);
		rider.m_21219_();
		give(mount, STUN, 100, 0);
		rider.m_8127_();
		assertSame(mount, rider.vehicle);
		// Once the mount is set to 0 by m_21153_, its Stun no longer holds the rider and m_8127_
		// detaches it.
		mount.m_21153_(0);
		rider.m_8127_();
		assertNull(rider.vehicle);
		give(host.player, STUN, 100, 0);
		host.input.f_108566_ = host.input.f_108567_ = 1;
		host.input.f_108572_ = host.input.f_108573_ = true;
		host.tick();
		// For a stunned local player the first three input fields are forced to 0, 0 and false,
		// while the fourth stays true.
		assertEquals(List.of(0f, 0f, false, true), List.of(host.input.f_108566_, host.input.f_108567_, host.input.f_108572_, host.input.f_108573_));
	}

	@Test // No Shift blocks its holder mounting, rider or mount dismounting, its removal while riding, and sneaking
	void noShiftHoldsRidersAndSneak() {
		Mob rider = mob(MythicBeastsModEntities.COLOSCK, 34, 0), mount = mob(MythicBeastsModEntities.MORCK, 34, 0);
		give(rider, NO_SHIFT, 100, 0);
		// The holder is refused when mounting; m_21219_ returning true shows removal works while
		// it is not riding.
		assertFalse(rider.m_20329_(mount));
		assertTrue(rider.m_21219_());
		give(mount, NO_SHIFT, 100, 0);
		assertTrue(rider.m_20329_(mount));
		rider.m_8127_();
		assertSame(mount, rider.vehicle);
		// Removal works on the mount as well; the rider was held only while the mount had the
		// effect.
		assertTrue(mount.m_21219_());
		give(rider, NO_SHIFT, 100, 0);
		rider.m_8127_();
		// While riding, the holder's effects cannot be removed: m_21219_ returns false and
		// NO_SHIFT stays.
		assertFalse(rider.m_21219_());
		assertTrue(rider.m_21023_(NO_SHIFT.get()));
		assertSame(mount, rider.vehicle);
		give(host.player, NO_SHIFT, 100, 0);
		host.input.f_108567_ = 1;
		host.input.f_108573_ = true;
		host.tick();
		// Only the last input field is cleared; the movement value of 1 is left untouched.
		assertEquals(List.of(1f, false), List.of(host.input.f_108567_, host.input.f_108573_));
	}

	@Test // Add, refresh, expiry and removal reach the client map; a late tracker gets the state; leaving drops it
	void goldenRelicAndRadioactiveSync() {
		Mob m = mob(MythicBeastsModEntities.MORCK, 36, 0);
		host.tick();
		// Client-side copy whose synced map entries are checked against the server mob.
		LivingEntity c = (LivingEntity) host.copy(m);
		long t = host.level.m_46467_();
		give(m, GOLDEN_RELIC, 100, 0);
		give(m, RADIOACTIVE, -1, 1);
		// Golden Relic for 100 ticks at tick t gives amplifier 0, end t + 100 and start t.
		// Radioactive with duration -1 keeps -1 as its end.
		assertEquals(new GoldenRelicSync.Info(0, t + 100, t), GoldenRelicSync.get(c));
		assertEquals(new RadioactiveSync.Info(1, -1), RadioactiveSync.get(c));
		// The damage-immunity window ends 60 ticks after the start and is stored in persistent
		// data.
		assertEquals(t + 60, m.getPersistentData().m_128454_("gr_inv_until"));
		host.tick(5);
		give(m, GOLDEN_RELIC, 50, 2);
		give(m, RADIOACTIVE, 3, 0);
		// Refreshing at t + 5 with 50 ticks and amplifier 2 moves the end to t + 55 while keeping
		// the original start t. A 3-tick Radioactive at t + 5 ends at t + 8.
		assertEquals(new GoldenRelicSync.Info(2, t + 55, t), GoldenRelicSync.get(c));
		assertEquals(new RadioactiveSync.Info(0, t + 8), RadioactiveSync.get(c));
		GoldenRelicSync.CHANNEL.sent.clear();
		host.tick(3);
		// After 3 ticks Radioactive expires, an inactive RadioactiveSync.Msg goes out and the
		// client entry is cleared.
		assertTrue(GoldenRelicSync.CHANNEL.sent.stream().anyMatch(o -> o instanceof RadioactiveSync.Msg r && r.entityId == m.m_19879_() && !r.active));
		assertNull(RadioactiveSync.get(c));
		assertTrue(m.m_21219_());
		assertNull(GoldenRelicSync.get(c));
		// Removing the effects also clears the client Golden Relic entry and both persistent-data
		// keys.
		assertFalse(m.getPersistentData().m_128441_("gr_start") || m.getPersistentData().m_128441_("gr_inv_until"));
		// Effects are given before the entity joins the level, so the state can only reach the
		// client through the messages sent when the entity starts being tracked.
		Mob late = MythicBeastsModEntities.MORCK.get().m_20615_(host.level);
		spawned.add(late);
		give(late, GOLDEN_RELIC, 200, 1);
		give(late, RADIOACTIVE, 200, 1);
		GoldenRelicSync.CHANNEL.sent.clear();
		host.level.m_7967_(late);
		host.tick();
		assertTrue(GoldenRelicSync.CHANNEL.sent.stream().anyMatch(o -> o instanceof GoldenRelicSync.Msg g && g.entityId == late.m_19879_() && g.active && g.amplifier == 1));
		assertTrue(GoldenRelicSync.CHANNEL.sent.stream().anyMatch(o -> o instanceof RadioactiveSync.Msg r && r.entityId == late.m_19879_() && r.active && r.amplifier == 1));
		LivingEntity lc = (LivingEntity) host.copy(late);
		assertNotNull(GoldenRelicSync.get(lc));
		late.m_146870_();
		// Removing the entity drops both client entries.
		host.tick();
		assertNull(GoldenRelicSync.get(lc));
		assertNull(RadioactiveSync.get(lc));
	}

	@Test // No damage inside the 60-tick window; dying with Golden Relic turns the inventory into gold by rarity
	void goldenRelicWindowAndDeathGold() {
		ServerPlayer p = new ServerPlayer(host.server, host.level);
		p.m_20219_(new Vec3(40, 64, 0));
		DamageSource src = host.level.m_269111_().m_269425_();
		give(p, GOLDEN_RELIC, 3000, 0);
		// Tick 59 of the 60-tick window: 100 damage is refused.
		host.tick(59);
		assertFalse(p.m_6469_(src, 100));
		// One more tick closes the window, so the next hit is accepted and kills the player.
		host.tick();
		Item epic = new Item(new Item.Properties().m_41497_(Rarity.EPIC));
		p.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42415_, 64));
		p.m_150109_().f_35974_.set(1, new ItemStack(Items.f_42415_, 6));
		p.m_150109_().f_35975_.set(0, new ItemStack(MythicBeastsModItems.ESSENCE_OF_WHITE_JELLYFISH.get(), 3));
		p.m_150109_().f_35976_.set(0, new ItemStack(MythicBeastsModItems.ZAIPO_SHELL.get(), 2));
		p.m_150109_().f_35974_.set(2, new ItemStack(epic, 1));
		assertTrue(p.m_6469_(src, 100));
		// Each stack becomes a gold item that keeps its count, chosen by the source item; the
		// epic-rarity item becomes Items.f_41912_. The order follows the level's entity list.
		assertEquals(List.of(Items.f_42587_ + "x64", Items.f_42587_ + "x6", Items.f_151053_ + "x3", Items.f_42417_ + "x2", Items.f_41912_ + "x1"), drops(p));
		assertTrue(p.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
	}

	@Test // Without the effect nothing is converted and the inventory stays
	void deathWithoutGoldenRelicKeepsItems() {
		ServerPlayer p = new ServerPlayer(host.server, host.level);
		p.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42415_, 5));
		assertTrue(p.m_6469_(host.level.m_269111_().m_269425_(), 100));
		assertEquals(List.of(), drops(p));
		assertEquals(5, p.m_150109_().f_35974_.get(0).m_41613_());
	}

	private static List<String> drops(ServerPlayer p) {
		List<String> out = new ArrayList<>();
		// Collects item entities that are still present and sit exactly at the player's position,
		// then removes each so a later call will not count it again.
		for (Entity e : host.level.entities)
			if (e instanceof ItemEntity i && !i.m_213877_() && i.m_20238_(p.m_20182_()) < 1e-6) { out.add(i.m_32055_().m_41720_() + "x" + i.m_32055_().m_41613_()); i.m_146870_(); }
		return out;
	}

	@Test // The seven effects are registered, and a trident hit applies the registered Electrified
	void effectsRegisteredAndElectrifiedApplied() {
		Map<String, Object> mine = new TreeMap<>();
		((ForgeRegistry<MobEffect>) ForgeRegistries.MOB_EFFECTS).entries.forEach((k, v) -> { if (k.m_135827_().equals("mythic_beasts")) mine.put(k.m_135815_(), v.getClass().getSimpleName() + " " + v.category); });
		assertEquals(Map.of("camera_shake", "CameraShakeMobEffect NEUTRAL", "electrified", "ElectrifiedMobEffect HARMFUL", "flashbang", "FlashbangMobEffect HARMFUL",
				"golden_relic", "GoldenRelicMobEffect NEUTRAL", "no_shift", "NoShiftMobEffect HARMFUL", "radioactive", "RadioactiveMobEffect NEUTRAL", "stun", "StunMobEffect HARMFUL"), mine);
		Mob m = mob(MythicBeastsModEntities.COLOSCK, 42, 0);
		ItemStack trident = new ItemStack(MythicBeastsModItems.UPGRADED_ABYSMAL_TRIDENT.get());
		// The trident's hit handler is called directly, with the mob as target and the player as
		// attacker.
		trident.m_41720_().m_7579_(trident, m, host.player);
		// The effect is looked up by registry name, so the check passes only if the instance the
		// trident applies is the registered Electrified.
		MobEffectInstance e = m.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("mythic_beasts", "electrified")));
		assertEquals(List.of(400, 0), List.of(e.m_19557_(), e.m_19564_()));
	}

	private static List<String> hearts(GuiGraphics g) {
		// Keeps heart draw calls and strips the texture prefix, ".png" and the fixed UV and size
		// suffix, leaving lines such as "blit normal_heart_sprite2 122 201".
		return g.drawn.stream().filter(s -> s.contains("heart_sprite") || s.contains("player_health")).map(s -> s.replace("mythic_beasts:textures/radioactive_", "").replace(".png", "").replace(" 0.0 0.0 9 9 9 9", "")).toList();
	}

	@Test // Radioactive swaps the vanilla hearts for radioactive sprites: empty under each, full below health, half at it
	void radioactiveHearts() {
		give(host.player, RADIOACTIVE, 200, 0);
		host.player.m_21153_(7);
		host.mirror();
		List<String> h = hearts(host.frame(0).gui());
		List<String> want = new ArrayList<>();
		// Worked layout for 7 health: ten empty sprite2 hearts at x = 122 + 8i. The first three (6
		// health) also get a full sprite1, and the fourth at x 146 gets a half sprite3 for the
		// seventh point.
		for (int i = 0; i < 10; i++) {
			want.add("blit normal_heart_sprite2 " + (122 + 8 * i) + " 201");
			if (i < 3) want.add("blit normal_heart_sprite1 " + (122 + 8 * i) + " 201");
			if (i == 3) want.add("blit normal_heart_sprite3 146 201");
		}
		assertEquals(want, h);
		assertEquals(49, ((ForgeGui) host.client.f_91065_).leftHeight);
	}

	@Test // Rules: rows of ten packed closer, hardcore sprites; creative or hidden HUD leaves the vanilla hearts
	void radioactiveHeartRules() {
		give(host.player, RADIOACTIVE, 200, 0);
		host.client.f_91074_.m_21051_(Attributes.f_22276_).m_22100_(30);
		host.clientLevel.levelData.hardcore = true;
		host.mirror();
		List<String> h = hearts(host.frame(0).gui());
		// A base of 30 gives 15 heart slots over two rows; 25 lines are drawn in total.
		assertEquals(25, h.size());
		// The second row starts again at x 122 and sits at y 191, 10 pixels above the first. The
		// left height grows by the same 10, from 49 to 59.
		assertEquals("blit hardcore_heart_sprite2 122 191", h.get(20));
		assertEquals(59, ((ForgeGui) host.client.f_91065_).leftHeight);
		((ForgeGui) host.client.f_91065_).survival = false;
		// With survival off, the radioactive hearts are skipped and the single vanilla call is
		// made.
		assertEquals(List.of("vanilla player_health"), hearts(host.frame(0).gui()));
		((ForgeGui) host.client.f_91065_).survival = true;
		// f_92062_ set to true also leaves the vanilla hearts.
		host.client.f_91066_.f_92062_ = true;
		List<String> hidden = hearts(host.frame(0).gui());
		host.client.f_91066_.f_92062_ = false;
		assertEquals(List.of("vanilla player_health"), hidden);
	}

	@Test // Flashbang whites out the screen, fading over the last 80 ticks
	void flashbangWhiteOut() {
		// Each pair is a duration and the expected colour. 200 and -1 give full white. 40 falls in
		// the last 80 ticks, so alpha is 40/80 of 255 ≈ 127 = 0x7F. 0 draws no fill.
		for (int[] c : new int[][] { { 200, 0xFFFFFFFF }, { -1, 0xFFFFFFFF }, { 40, 0x7FFFFFFF }, { 0, 0 } }) {
			host.player.effects.clear();
			give(host.player, FLASHBANG, c[0], 0);
			host.mirror();
			List<String> fills = host.frame(0).gui().drawn.stream().filter(s -> s.startsWith("fill 0 0 427 240")).toList();
			assertEquals(c[1] == 0 ? List.of() : List.of("fill 0 0 427 240 " + Integer.toHexString(c[1])), fills);
		}
	}

	private static float noise(float t, float f1, float f2, float f3, float ph) {
		// Sum of three sines weighted 0.5, 0.35 and 0.15 with phase scaled by 1, 1.7 and 2.3, so
		// its magnitude never exceeds 1.
		return (float) (Math.sin(t * f1 + ph) * 0.50 + Math.sin(t * f2 + ph * 1.7) * 0.35 + Math.sin(t * f3 + ph * 2.3) * 0.15);
	}

	private static Object shake(String field) throws Exception {
		// Reads a private static field of CamerShakeCode through reflection, so the test follows
		// that class's own time and intensity.
		Field f = CamerShakeCode.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}

	@SubscribeEvent
	public void onHud(RenderGuiOverlayEvent.Pre e) {
		hud = RenderSystem.getModelViewStack().m_85850_().m_252922_().getTranslation(new Vector3f());
	}

	@Test // Camera angles and HUD shaken by 0.4*1.6^amp, easing in 12%/frame and out 6%/frame to exactly zero
	void cameraShake() throws Exception {
		// hud is still null before the first registration, so the listener is added once even if
		// this test runs again.
		if (hud == null) MinecraftForge.EVENT_BUS.register(this);
		give(host.player, CAMERA_SHAKE, 1000, 1);
		host.mirror();
		// Target intensity for amplifier 1 is 0.4 × 1.6 = 0.64.
		float target = (float) (0.4f * Math.pow(1.6f, 1)), cur = (float) shake("currentIntensity");
		for (int i = 0; i < 200; i++) {
			// At frame 40 the effect is removed and the target drops to 0, so the remaining 160
			// frames test the fade-out.
			if (i == 40) { host.player.m_21219_(); host.mirror(); target = 0; }
			// The same per-frame easing is run here: from 0 the first frame reaches 0.64 × 0.12 =
			// 0.0768. Going down each frame closes 6% of the gap, and below 0.001 the value snaps
			// to 0.
			cur += (target - cur) * (target > cur ? 0.12f : 0.06f);
			if (cur < 0.001f && target == 0) cur = 0;
			// Translation before the frame; the final check in the loop requires it to be restored
			// after the HUD shake.
			Vector3f base = RenderSystem.getModelViewStack().m_85850_().m_252922_().getTranslation(new Vector3f());
			Host.Frame f = host.frame(0);
			float t = (float) (double) shake("time");
			assertEquals(cur, (float) shake("currentIntensity"), 1e-6);
			// Pitch and yaw offsets are measured from the client player's rotation; roll is half
			// strength and the HUD translation 2.5 times.
			assertEquals(noise(t, 13.7f, 7.3f, 23.1f, 0) * cur, f.angles().getPitch() - host.client.f_91074_.xRot, 1e-4);
			assertEquals(noise(t, 11.3f, 9.1f, 19.7f, 1.5f) * cur, f.angles().getYaw() - host.client.f_91074_.yRot, 1e-4);
			assertEquals(noise(t, 8.9f, 14.2f, 17.3f, 3) * cur * 0.5f, f.angles().getRoll(), 1e-4);
			assertEquals(noise(t, 15.3f, 8.7f, 21.1f, 2) * cur * 2.5f, hud.x - base.x, 1e-4);
			assertEquals(noise(t, 12.1f, 10.3f, 18.7f, 4) * cur * 2.5f, hud.y - base.y, 1e-4);
			assertEquals(0, RenderSystem.getModelViewStack().m_85850_().m_252922_().getTranslation(new Vector3f()).distance(base), 1e-4);
		}
		// Even starting from 0.64, 160 frames of 6% decay fall below 0.001 (0.94^160 ≈ 5e-5), so
		// the snap must leave exactly 0.
		assertEquals(0f, (float) shake("currentIntensity"));
	}

	private static List<float[]> prints() {
		// Draws one frame and reads the golden_footprint batches. Each quad's centre comes from
		// its opposite corners 0 and 2; y, red and alpha come from corner 0, and the width from
		// corner 0 minus corner 2. All positions are relative to the camera.
		MultiBufferSource.BufferSource b = host.client.m_91269_().m_110104_();
		b.drawn.clear();
		host.frame(0);
		List<float[]> out = new ArrayList<>();
		for (MultiBufferSource.BufferSource.Batch batch : b.drawn) {
			if (batch.type() != RenderType.m_234338_(new ResourceLocation("mythic_beasts", "dynamic/golden_footprint"))) continue;
			List<Vertex> v = batch.vertices();
			for (int i = 0; i < v.size(); i += 4)
				out.add(new float[] { (v.get(i).x() + v.get(i + 2).x()) / 2, (v.get(i).z() + v.get(i + 2).z()) / 2, v.get(i).y(), v.get(i).x() - v.get(i + 2).x(), v.get(i).r(), v.get(i).a() });
		}
		return out;
	}

	private static void walk(Mob m, double dx) {
		// Moves the mob along x only, then ticks once so the footprint logic sees the new
		// position.
		m.m_20219_(m.m_20182_().m_82520_(dx, 0, 0));
		host.tick();
	}

	private static void assertPrint(List<float[]> prints, Mob m, double x, double size) {
		Vec3 cam = host.camera.position;
		// Expects a print at the given x and the mob's z, at the mob's y + 0.02, with width 2 ×
		// size, red above 0.98 and alpha 1, all converted to camera-relative space.
		assertTrue(prints.stream().anyMatch(p -> Math.abs(p[0] - (x - cam.f_82479_)) < 1e-4 && Math.abs(p[1] - (m.m_20189_() - cam.f_82481_)) < 1e-4
				&& Math.abs(p[2] - (m.m_20186_() + 0.02 - cam.f_82480_)) < 1e-4 && Math.abs(p[3] - 2 * size) < 1e-4 && p[4] > 0.98f && p[5] == 1f), "print at " + x);
	}

	@Test // A Golden Relic walker on the ground lays a print every 0.65 blocks, alternating feet 0.13 off the path
	void goldenFootprints() {
		Mob m = mob(MythicBeastsModEntities.MORCK, 50, 50);
		m.onGround = true;
		give(m, GOLDEN_RELIC, 1000, 0);
		host.tick();
		int before = prints().size();
		// 0.6 blocks is under the 0.65 stride, so no print is added.
		walk(m, 0.6);
		assertTrue(prints().size() <= before);
		// The total reaches 0.7, which passes 0.65, so one foot is printed 0.13 to one side of the
		// mob's x.
		walk(m, 0.1);
		assertPrint(prints(), m, m.m_20185_() + 0.13, 0.15);
		// The next step prints the other foot, 0.13 to the opposite side.
		walk(m, 0.7);
		assertPrint(prints(), m, m.m_20185_() - 0.13, 0.15);
	}

	@Test // Rules: wide walkers scale stride and print; off the ground re-anchors; invisible walkers and old prints vanish
	void footprintRules() {
		Mob m = mob(MythicBeastsModEntities.COLOSCK, 60, 60);
		give(m, GOLDEN_RELIC, 1000, 0);
		host.tick();
		// The 2-block move happens before the mob is marked on the ground, so no stride is
		// measured; the tick after it is marked starts a new anchor.
		walk(m, 2);
		m.onGround = true;
		host.tick();
		int before = prints().size();
		walk(m, 1.0);
		assertTrue(prints().size() <= before);
		walk(m, 0.1);
		// Scale factor 1/0.6 ≈ 1.667, which stretches the stride to 0.65 × 1.667 ≈ 1.083. So 1.0
		// adds no print and 1.1 does, at an offset of about 0.217 and a size of 0.25.
		double s = 1.0 / 0.6;
		assertPrint(prints(), m, m.m_20185_() + 0.13 * s, 0.15 * s);
		m.invisible = true;
		before = prints().size();
		walk(m, 2);
		assertTrue(prints().size() <= before);
		// After 100 ticks every earlier print has expired and none are drawn.
		host.tick(100);
		assertEquals(List.of(), prints());
	}

	private static MultiBufferSource.BufferSource draw(Mob m) {
		// Renders the client copy with its registered renderer into a fresh buffer; batches stay
		// in pending, keyed by render type, for inspection.
		MultiBufferSource.BufferSource b = new MultiBufferSource.BufferSource();
		@SuppressWarnings("unchecked") EntityRenderer<Entity> r = (EntityRenderer<Entity>) host.entityRenderers.get(m.type);
		r.m_7392_(host.copy(m), 0, 0, new PoseStack(), b, 0);
		return b;
	}

	private static float geoGlow(Mob m) {
		@SuppressWarnings({ "unchecked", "rawtypes" }) ResourceLocation tex = ((GeoEntityRenderer) host.entityRenderers.get(m.type)).getTextureLocation(host.copy(m));
		MultiBufferSource.BufferSource b = draw(m);
		Vertex core = b.pending.get(RenderType.m_234338_(tex)).vertices.get(0);
		List<Vertex> aura = b.pending.get(RadioactiveRenderTypes.aura(tex)).vertices;
		// Works back from the core's first vertex. Red is 0.15 + 0.35 × pulse, so pulse = (red −
		// 0.15) / 0.35. Alpha is strength × (0.25 + 0.6 × pulse), which gives strength.
		float pulse = (core.r() - 0.15f) / 0.35f, strength = core.a() / (0.25f + 0.6f * pulse);
		assertEquals(List.of(1f, 0.1f, 15 << 20), List.of(core.g(), core.b(), core.light()));
		float[] scales = { 1f, 1.07f, 1.16f, 1.28f }, alphas = { 0.30f, 0.22f, 0.14f, 0.08f };
		for (int i = 0; i < 4; i++) {
			// Each of the four aura layers uses its alpha scaled by the pulse and strength. Its y
			// shows it is scaled about mid-height: for height 2 and scale 1.28, y = 1 × (1 − 1.28)
			// = −0.28.
			assertEquals(alphas[i] * (0.7f + 0.3f * pulse) * strength, aura.get(i).a(), 1e-5);
			assertEquals(m.m_20206_() / 2 * (1 - scales[i]), aura.get(i).y(), 1e-5);
		}
		return strength;
	}

	@Test // Radioactive mobs and players are drawn with the glow and aura, by the vanilla-model layer and the GeckoLib layer
	void radioactiveGlow() {
		Mob geo = mob(MythicBeastsModEntities.MORCK, 70, 0), humanoid = mob(MythicBeastsModEntities.COLOSCK, 72, 0);
		host.tick();
		// Before the effect, nothing is pending in the buffer.
		assertEquals(List.of(), draw(humanoid).pending.keySet().stream().toList());
		give(geo, RADIOACTIVE, 1000, 0);
		give(humanoid, RADIOACTIVE, 1000, 0);
		host.tick();
		// Amplifier 0 gives strength 0.6.
		assertEquals(0.6f, geoGlow(geo), 1e-5);
		@SuppressWarnings({ "unchecked", "rawtypes" }) ResourceLocation tex = ((EntityRenderer) host.entityRenderers.get(humanoid.type)).m_5478_(host.copy(humanoid));
		assertEquals(List.of(RenderType.m_234338_(tex), RadioactiveRenderTypes.aura(tex)), draw(humanoid).pending.keySet().stream().toList());
		give(host.player, RADIOACTIVE, 1000, 0);
		host.tick();
		for (EntityRenderer<?> skin : host.client.m_91290_().f_114363_.values()) { // a radioactive player glows with either skin
			MultiBufferSource.BufferSource b = new MultiBufferSource.BufferSource();
			@SuppressWarnings({ "unchecked", "rawtypes" }) EntityRenderer<Entity> r = (EntityRenderer) skin;
			r.m_7392_(host.client.f_91074_, 0, 0, new PoseStack(), b, 0);
			ResourceLocation own = r.m_5478_(host.client.f_91074_);
			assertEquals(List.of(RenderType.m_234338_(own), RadioactiveRenderTypes.aura(own)), b.pending.keySet().stream().toList());
		}
	}

	@Test // Rules: strength 0.6+0.2*amp capped at 1, fading over the last 40 ticks; none when invisible or expired
	void radioactiveGlowRules() {
		Mob geo = mob(MythicBeastsModEntities.MORCK, 74, 0);
		give(geo, RADIOACTIVE, 1000, 3);
		host.tick();
		// Amplifier 3 gives 0.6 + 0.6 = 1.2, capped at 1.
		assertEquals(1f, geoGlow(geo), 1e-5);
		give(geo, RADIOACTIVE, 21, 1);
		host.tick();
		// 21 ticks with amplifier 1, one tick later, leaves 20; 0.8 × 20 / 40 = 0.4.
		assertEquals(0.8f * 20 / 40, geoGlow(geo), 1e-5);
		host.copy(geo).invisible = true;
		// With the copy invisible, only one batch is drawn rather than the core and aura pair.
		assertEquals(1, draw(geo).pending.size());
		host.copy(geo).invisible = false;
		host.tick(20);
		// After 20 more ticks the effect has run out, and again only one batch is drawn.
		assertEquals(1, draw(geo).pending.size());
	}
}
