/*
 * Checks the Cursed Totem rules on the shared Host player: a lethal hit with a totem in either
 * hand, the heart floor, the TotemParticleTimer countdown, the heart-loss overlay, and the /cursed
 * command that sets CursedTotemVariables.CursedTotemMessage. killed reports whether a
 * HeartLossPacket went out for one hit. shown looks for the overlay text in a drawn frame, and
 * particles counts the logged bursts.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.strangeraliens.client.HeartLossOverlay;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.HeartLossPacket;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CursedTotemTest {
	final Host host = Host.get();
	final ServerPlayer p = host.player;

	@BeforeEach
	@AfterEach
	void clean() throws Exception {
		p.equipment.clear();
		p.m_150109_().m_6211_();
		p.dead = false;
		p.f_20919_ = 0;
		p.m_21051_(Attributes.f_22276_).m_22100_(20);
		p.m_21153_(20);
		p.getPersistentData().m_128473_("TotemParticleTimer");
		p.messages.clear();
		CursedTotemVariables.CursedTotemMessage = true;
		var start = HeartLossOverlay.class.getDeclaredField("startTime");
		start.setAccessible(true);
		start.setLong(null, -1);
	}

	private static boolean killed(Host host, ServerPlayer p) {
		// Packets are counted from this index, so only those sent for this one hit are examined.
		int sent = MythicBeastsMod.PACKET_HANDLER.sent.size();
		// f_19802_ is zeroed before each hit, so repeated calls start from the same value.
		p.f_19802_ = 0;
		// 1000 damage is lethal from any health these tests set.
		p.m_6469_(p.m_9236_().m_269111_().m_269425_(), 1000);
		return MythicBeastsMod.PACKET_HANDLER.sent.subList(sent, MythicBeastsMod.PACKET_HANDLER.sent.size()).stream().anyMatch(m -> m instanceof HeartLossPacket);
	}

	private static boolean shown(Host host) {
		return host.frame(0).gui().drawn.stream().anyMatch(d -> d.startsWith("text ") && d.endsWith(" You lost one permanent heart"));
	}

	private static long particles(Host host, int from) {
		// Matches bursts of 20 at the player's current y + 1 and z, so the player must not move
		// between the ticks and the count.
		return host.level.log.subList(from, host.level.log.size()).stream().filter(l -> l.startsWith("particles " + ParticleTypes.f_123767_ + " ") && l.endsWith(" " + (host.player.m_20186_() + 1) + " " + host.player.m_20189_() + " 20")).count();
	}

	// A held Cursed Totem cancels the death for one permanent heart, sets 40 ticks of particles and shows the heart-loss message
	@Test
	void cursedTotemSavesForOneHeart() {
		p.equipment.put(EquipmentSlot.MAINHAND, new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
		assertFalse(shown(host));
		// Worked: base max health goes from 20 to max(2, 18) = 18, health is set to 1 and the
		// main-hand totem is used up.
		assertTrue(killed(host, p));
		assertFalse(p.dead);
		assertEquals(1, p.m_21223_());
		assertEquals(18, p.m_21051_(Attributes.f_22276_).m_22115_());
		assertTrue(p.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
		assertEquals(40, p.getPersistentData().m_128451_("TotemParticleTimer"));
		assertTrue(shown(host));
		int from = host.level.log.size();
		// 41 ticks give 40 bursts, one per tick while the timer counts 40 down to 0, then none.
		host.tick(41);
		assertEquals(40, particles(host, from));
		assertEquals(0, p.getPersistentData().m_128451_("TotemParticleTimer"));
	}

	// A death the totem cancels leaves no Golden Relic mark, so a later death without the effect keeps its items
	@Test
	void savedDeathLeavesNoGoldenRelicMark() {
		p.equipment.put(EquipmentSlot.MAINHAND, new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
		// The effect lasts 200 ticks, so after 61 ticks it is still active when the totem saves
		// the player.
		p.m_7292_(new MobEffectInstance(MythicBeastsModMobEffects.GOLDEN_RELIC.get(), 200, 0));
		host.tick(61);
		assertTrue(killed(host, p));
		assertFalse(p.dead);
		// With effects cleared and no totem left, the next hit kills.
		p.m_21219_();
		p.m_150109_().m_36054_(new ItemStack(Items.f_42415_));
		killed(host, p);
		assertTrue(p.dead);
		// The stack added before that death is still in inventory slot 0, and no f_42587_ item
		// entity is on the ground.
		assertEquals(Items.f_42415_, p.m_150109_().f_35974_.get(0).m_41720_());
		assertFalse(host.level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42587_));
	}

	// Rules: the off hand works too, base max health never drops below one heart, a totem outside the hands saves nothing
	@Test
	void totemHandsAndHeartFloor() {
		p.equipment.put(EquipmentSlot.OFFHAND, new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
		// Worked: max(2, 2 - 2) = 2, so the floor holds.
		p.m_21051_(Attributes.f_22276_).m_22100_(2);
		killed(host, p);
		assertFalse(p.dead);
		assertEquals(2, p.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(1, p.m_21223_());
		assertTrue(p.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
		// A totem only in the inventory saves nothing: the player dies, no packet is sent and max
		// health stays 2.
		p.m_150109_().m_36054_(new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
		assertFalse(killed(host, p));
		assertTrue(p.dead);
		assertEquals(2, p.m_21051_(Attributes.f_22276_).m_22115_());
	}

	// /cursed cursedTotemMessage true|false sets the flag silently, and false stops the heart-loss message only
	@Test
	void cursedTotemMessageCommandDecidesTheMessage() {
		// The command returns 0 and only changes the flag.
		assertEquals(0, host.command("/cursed cursedTotemMessage false"));
		assertFalse(CursedTotemVariables.CursedTotemMessage);
		p.equipment.put(EquipmentSlot.MAINHAND, new ItemStack(MythicBeastsModItems.CURSED_TOTEM_OF_UNDYING.get()));
		// With the flag false the save still happens and the timer is set, but no packet is sent
		// and no overlay text is drawn.
		assertFalse(killed(host, p));
		assertFalse(p.dead);
		assertEquals(40, p.getPersistentData().m_128451_("TotemParticleTimer"));
		assertFalse(shown(host));
		assertEquals(0, host.command("/cursed cursedTotemMessage true"));
		assertTrue(CursedTotemVariables.CursedTotemMessage);
		// Neither command sent the player a chat message.
		assertTrue(p.messages.isEmpty());
	}

	// Errors: another word fails to parse, and a source below level 4 cannot run it
	@Test
	void cursedCommandErrors() {
		// maybe is not a boolean, so parsing fails; the next run uses a source with permission
		// level 3.
		host.command("/cursed cursedTotemMessage maybe");
		CommandSourceStack s = new CommandSourceStack(m -> p.m_5661_(m, false), p.m_20182_(), Vec2.f_82462_, host.level, 3, "P", Component.m_237113_("P"), host.server, p);
		host.server.m_129892_().m_230957_(s, "/cursed cursedTotemMessage false");
		// Neither run changed the flag, and two messages reached the player in total.
		assertTrue(CursedTotemVariables.CursedTotemMessage);
		assertEquals(2, p.messages.size());
	}

	// Particles: TotemParticleTimer N gives N ticks of 20 particles at y+1; zero or below gives none and stays
	@Test
	void totemParticlesCountDown() {
		int from = host.level.log.size();
		p.getPersistentData().m_128405_("TotemParticleTimer", 3);
		// A timer of 3 gives 3 bursts over 5 ticks; a negative timer gives none and keeps its
		// value.
		host.tick(5);
		assertEquals(3, particles(host, from));
		from = host.level.log.size();
		p.getPersistentData().m_128405_("TotemParticleTimer", -4);
		host.tick(2);
		assertEquals(0, particles(host, from));
		assertEquals(-4, p.getPersistentData().m_128451_("TotemParticleTimer"));
	}
}
