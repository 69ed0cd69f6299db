/*
 * Tests the Hydra's two stun phases, the wake-up without a hit, the Fulun release, the melee swing
 * and the Tentacle summon, by damaging it, setting its targets and reading its synced data after
 * counted ticks. As in the other entity tests, the static before set is taken before each test,
 * and clean() removes every newer entity in two passes of 130 ticks. Each test uses its own x
 * range, so the 8-block Fulun box and the 1-block Tentacle box only find that test's entities. The
 * Hydra's full health is 900: 350 damage brings it to 550, the first stun threshold, and 740
 * brings it to 160, the second.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.mcreator.strangeraliens.entity.HydraEntity;
import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HydraTest {
	private static final Host host = Host.get();
	/**
	 * Entities that existed before the current test; the mob checks and clean() skip these.
	 */
	private static Set<Entity> before;

	@BeforeEach
	void mark() {
		before = new HashSet<>(host.level.entities);
	}

	@AfterEach
	void clean() {
		for (int i = 0; i < 2; i++) {
			host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
			host.tick(130);
		}
	}

	@Test // HP 550 stuns the Hydra; a hit in the stun loop costs it 60, then it is frozen and protected (the hit itself is lost) and lets Fuluns out from +40 to +55, which live to summon
	void stunThenHit() {
		HydraEntity h = hydra(1000);
		// 900 - 350 = 550 HP, the highest health that starts the first stun.
		hurt(h, 350, host.player);
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_StunPH1));
		assertEquals("animation.Hydra.Stun", h.getSyncedAnimation());
		// With the stun tick, 39 ticks pass with the loop not yet waiting for a hit; the 40th tick
		// starts StunLoop.
		host.tick(38);
		assertFalse(get(h, HydraEntity.DATA_HitPH));
		host.tick();
		assertEquals("animation.Hydra.StunLoop", h.getSyncedAnimation());
		assertTrue(get(h, HydraEntity.DATA_HitPH) && get(h, HydraEntity.DATA_StunCooldown));
		int log = host.level.log.size();
		// A 10-point hit during the loop takes a fixed 60 from health: 550 becomes 490.
		hurt(h, 10, host.player);
		assertEquals(490, h.m_21223_());
		assertEquals("animation.Hydra.StunHit", h.getSyncedAnimation());
		assertFalse(get(h, HydraEntity.DATA_HitPH) || get(h, HydraEntity.DATA_StunCooldown));
		assertTrue(host.level.log.subList(log, host.level.log.size()).contains("sound minecraft:entity.wither.hurt " + h.m_20183_()));
		hurt(h, 10, host.player);
		assertEquals(490, h.m_21223_()); // frozen and protected again
		// 39 ticks after the hit there are still no Fuluns; 16 more ticks reach +55, by which time
		// they are out and the flag is off again.
		host.tick(39);
		assertTrue(fuluns(h).isEmpty());
		host.tick(16);
		List<FulunVariant2Entity> f = fuluns(h);
		assertFalse(get(h, HydraEntity.DATA_SpawnFuluns));
		// Between 1 and 15 Fuluns come out.
		assertTrue(f.size() > 0 && f.size() <= 15, "" + f.size());
		for (Entity e : f)
			assertTrue(Math.abs(e.m_20185_() - h.m_20185_()) <= 5.5 && Math.abs(e.m_20189_() - h.m_20189_()) <= 5.5 && e.m_20186_() == 64);
		host.tick(5);
		// Five more ticks must not remove any Fulun.
		assertEquals(f.size(), fuluns(h).size());
		host.tick(45); // each Fulun outlives the Hydra's swing and summons its band
		assertTrue(f.stream().allMatch(Entity::m_6084_));
		// Any new mob within 8 blocks that is neither the Hydra nor a Fulun is one of the Fuluns'
		// summons.
		assertTrue(host.level.m_45976_(Mob.class, new AABB(h.m_20182_(), h.m_20182_()).m_82400_(8)).stream().anyMatch(e -> !before.contains(e) && e != h && !(e instanceof FulunVariant2Entity)));
	}

	@Test // Rules: HP 551 does not stun; 400 loop ticks without a hit wake the Hydra: roar at +38, Fuluns from +80 to +110
	void wakeUpAfterFourHundredTicks() {
		HydraEntity h = hydra(1100);
		// 349 damage with no attacker leaves 551 HP, which must not stun; the next 1-point hit
		// brings it to 550.
		hurt(h, 349, null);
		host.tick();
		assertFalse(get(h, HydraEntity.DATA_StunPH1));
		hurt(h, 1, null);
		// 40 ticks bring the Hydra into the loop that waits for a hit.
		host.tick(40);
		assertTrue(get(h, HydraEntity.DATA_HitPH));
		// The wait counter reaches 399 here, and tick 400 wakes the Hydra and resets the counter
		// to 0.
		host.tick(399);
		assertEquals(399, h.m_20088_().m_135370_(HydraEntity.DATA_StunWaitingForHit));
		host.tick();
		assertEquals("animation.Hydra.StunWakeUp", h.getSyncedAnimation());
		assertEquals(0, h.m_20088_().m_135370_(HydraEntity.DATA_StunWaitingForHit));
		assertFalse(get(h, HydraEntity.DATA_HitPH) || get(h, HydraEntity.DATA_StunCooldown));
		int log = host.level.log.size();
		String roar = "sound mythic_beasts:hydra_roar_wakeup " + h.m_20183_();
		// The roar is absent for 36 ticks after the wake tick and present on the 37th.
		host.tick(36);
		assertFalse(host.level.log.subList(log, host.level.log.size()).contains(roar));
		host.tick();
		assertTrue(host.level.log.subList(log, host.level.log.size()).contains(roar));
		// The flag is still off 78 ticks after the wake tick, on at 79, still on at 108 and off at
		// 109.
		host.tick(41);
		assertFalse(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick(29);
		assertTrue(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick();
		assertFalse(get(h, HydraEntity.DATA_SpawnFuluns));
		// Health is still 550, so the wake-up costs no health.
		assertEquals(900 - 350, h.m_21223_());
	}

	@Test // Rules: HP 160 (not 161) starts the second stun, which clears StunPH1 and the first does not restart; Fuluns from +10 to +60
	void secondStunAtOneSixty() {
		HydraEntity h = hydra(1200);
		// 739 damage leaves 161 HP: inside phase 1 but one above the phase 2 threshold.
		hurt(h, 739, null);
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_StunPH1));
		assertFalse(get(h, HydraEntity.DATA_StunPH2));
		h.m_21153_(160); // the stun's Invulnerable turns hits away
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_StunPH2));
		assertFalse(get(h, HydraEntity.DATA_StunPH1));
		assertEquals("animation.Hydra.Stun", h.getSyncedAnimation());
		host.tick();
		assertTrue(!get(h, HydraEntity.DATA_StunPH1) && get(h, HydraEntity.DATA_StunPH2));
		// The flag is off for 9 ticks after health is set to 160, on at tick 10, still on at tick
		// 59 and off at tick 60.
		host.tick(7);
		assertFalse(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick(49);
		assertTrue(get(h, HydraEntity.DATA_SpawnFuluns));
		host.tick();
		assertFalse(get(h, HydraEntity.DATA_SpawnFuluns));
	}

	@Test // A non-monster within 2.5 arms the swing; counts 37-44 hit non-monsters and mobs targeting the Hydra for 30 (once within the hurt cooldown), the last becomes its target
	void swing() {
		HydraEntity h = hydra(2000);
		Vec3 home = host.player.m_20182_();
		// A creative player one block from the Hydra for three ticks must leave the swing unarmed.
		host.player.m_20219_(h.m_20182_().m_82520_(1, 0, 0));
		host.player.m_150110_().f_35937_ = true;
		host.tick(3);
		host.player.m_20219_(home);
		host.player.m_150110_().f_35937_ = false;
		assertFalse(get(h, HydraEntity.DATA_Attack));
		// Removes the player's HydraAttackNBT tag before the part where the swing is armed.
		host.player.getPersistentData().m_128473_("HydraAttackNBT");
		// A second Hydra 4 blocks away that targets the first one: a mob targeting the Hydra, and
		// so a swing victim.
		HydraEntity v = hydra(2004);
		v.m_6710_(h);
		LivingEntity golon = spawn(MythicBeastsModEntities.GOLON.get(), 2000, 4);
		// The Quadrok, one block from the Hydra, is the non-monster that arms the swing.
		LivingEntity q = spawn(MythicBeastsModEntities.QUADROK.get(), 2001, 0);
		host.tick();
		assertTrue(get(h, HydraEntity.DATA_Attack));
		host.tick(2);
		assertEquals("animation.Hydra.Attack", h.getSyncedAnimation());
		// Ticks until the swing count reaches 37; no damage has landed yet at that point.
		while (h.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) < 37)
			host.tick();
		assertEquals(30, q.m_21223_());
		assertEquals(900, v.m_21223_());
		host.tick();
		// The next tick deals 30 damage: the Quadrok's 30 HP falls to 0 and the second Hydra's 900
		// falls to 870.
		assertEquals(0, q.m_21223_());
		assertEquals(870, v.m_21223_());
		assertEquals(2, v.getPersistentData().m_128459_("DMG_Type_Hydra"));
		// Counts 38 to 44 do not hit the second Hydra again within its hurt cooldown, and the
		// Golon 4 blocks away is never hit.
		host.tick(8);
		assertEquals(870, v.m_21223_());
		assertEquals(30, golon.m_21223_());
		assertSame(v, h.m_5448_());
		// The next tick clears the damage-type value to 0.
		host.tick();
		assertEquals(0, v.getPersistentData().m_128459_("DMG_Type_Hydra"));
		// The swing count runs back down to 0, and only then does the attack flag clear.
		while (h.m_20088_().m_135370_(HydraEntity.DATA_AttackCooldown) > 0)
			host.tick();
		assertFalse(get(h, HydraEntity.DATA_Attack));
	}

	@Test // 50 target changes by a Hydra in stun phase 1 summon a Tentacle at the target: texture at 5, hits of 5 and Slowness II at 10 and 44, gone at 60
	void tentacle() {
		HydraEntity h = hydra(3000);
		hurt(h, 350, null);
		host.tick();
		LivingEntity t = spawn(MythicBeastsModEntities.QUADROK.get(), 3010, 0);
		// 49 target changes during stun phase 1 raise the count to 49 without a Tentacle; the 50th
		// change resets it to 0 and summons one at the target's block.
		for (int i = 0; i < 49; i++)
			h.m_6710_(t);
		assertEquals(49, h.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer));
		assertTrue(tentacles(t).isEmpty());
		h.m_6710_(t);
		assertEquals(0, h.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer));
		TentacleEntity te = tentacles(t).get(0);
		assertEquals(t.m_20183_(), te.m_20183_());
		assertEquals("animation.Tentacle.Hits", te.getSyncedAnimation());
		host.tick(4);
		assertEquals("no_texture", te.getTexture());
		host.tick();
		assertEquals("tentacle_texture", te.getTexture());
		// The target is still at 30 HP on tick 9; the hit on tick 10 takes it to 25 and adds
		// Slowness amplifier 1 for 600 ticks.
		host.tick(4);
		assertEquals(30, t.m_21223_());
		int log = host.level.log.size();
		host.tick();
		assertEquals(25, t.m_21223_());
		assertEquals(1, t.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(600, t.m_21124_(MobEffects.f_19597_).m_19557_());
		assertTrue(host.level.log.subList(log, host.level.log.size()).contains("sound minecraft:ambient.underwater.exit " + te.m_20183_()));
		// 34 ticks later, at tick 44, the second hit brings the target to 20.
		host.tick(34);
		assertEquals(20, t.m_21223_());
		// The Tentacle is still present at tick 59 and gone at tick 60, with no further damage.
		host.tick(15);
		assertFalse(te.m_213877_());
		host.tick();
		assertTrue(te.m_213877_());
		assertEquals(20, t.m_21223_());
	}

	@Test // Rules: no count without a stun; a Hydra near the target blocks the summon while the count climbs past 50; in phase 2 only StunPH2 counts, so 20 changes reach 20
	void tentacleCountRules() {
		HydraEntity calm = hydra(3100);
		LivingEntity far = spawn(MythicBeastsModEntities.GOLON.get(), 3110, 0);
		calm.m_6710_(far);
		// A Hydra that is not stunned does not count target changes.
		assertEquals(0, calm.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer));
		HydraEntity h = hydra(3200);
		hurt(h, 350, null);
		host.tick();
		// The Golon stands one block from the stunned Hydra, so the count climbs to 55 without a
		// summon.
		LivingEntity near = spawn(MythicBeastsModEntities.GOLON.get(), 3201, 0);
		for (int i = 0; i < 55; i++)
			h.m_6710_(near);
		assertEquals(55, h.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer));
		assertTrue(tentacles(near).isEmpty());
		// A change to the far Golon, 90 blocks away, while the count is past 50 summons a Tentacle
		// at once.
		h.m_6710_(far);
		assertEquals(1, tentacles(far).size());
		HydraEntity h2 = hydra(3300);
		// 740 damage leaves 160 HP, so this Hydra is in phase 2, where 20 changes are enough.
		hurt(h2, 740, null);
		host.tick(2);
		LivingEntity t = spawn(MythicBeastsModEntities.GOLON.get(), 3310, 0);
		for (int i = 0; i < 19; i++)
			h2.m_6710_(t);
		assertEquals(19, h2.m_20088_().m_135370_(HydraEntity.DATA_TentaclesTimer));
		assertTrue(tentacles(t).isEmpty());
		h2.m_6710_(t);
		assertEquals(1, tentacles(t).size());
	}

	private static HydraEntity hydra(int x) {
		// Spawns a Hydra at the given x, with z 0 and y 64.
		return (HydraEntity) spawn(MythicBeastsModEntities.HYDRA.get(), x, 0);
	}

	private static LivingEntity spawn(EntityType<?> type, int x, int z) {
		return (LivingEntity) type.m_262496_(host.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	// A separate hit, past the hurt cooldown of any earlier one.
	private static void hurt(LivingEntity e, float amount, Entity by) {
		e.f_19802_ = 0;
		e.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by), amount);
	}

	private static boolean get(HydraEntity h, EntityDataAccessor<Boolean> key) {
		// Reads a boolean from the Hydra's synced entity data.
		return h.m_20088_().m_135370_(key);
	}

	private static List<FulunVariant2Entity> fuluns(Entity h) {
		// Fuluns within 8 blocks of the entity's position in every direction; the predicate
		// accepts every Fulun in the box.
		return host.level.m_6443_(FulunVariant2Entity.class, new AABB(h.m_20182_(), h.m_20182_()).m_82400_(8), e -> true);
	}

	private static List<TentacleEntity> tentacles(Entity t) {
		// Tentacles within 1 block of the target's position, which covers a Tentacle placed on the
		// target's block.
		return host.level.m_6443_(TentacleEntity.class, new AABB(t.m_20182_(), t.m_20182_()).m_82400_(1), e -> true);
	}
}
