/*
 * Drives the mod's wiki and Hydra Bag screens through a simulated client and server host, checking
 * what gets drawn, which packets go out and which menus open. The reset hook runs before and after
 * each test and restores a known state. It closes the open menu on both sides and clears the Morck
 * unlock flag. It then ticks 31 times, one more than the 30-tick description cooldown tested
 * below. Finally it empties messages, inventory and equipment and puts the player back at 0.5, 64,
 * 0.5. The helpers render the current screen to recorded draw strings, press a button by its index
 * and decode its packet, and tap the wiki key for one tick.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.mcreator.strangeraliens.client.gui.*;
import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.network.*;
import net.mcreator.strangeraliens.world.inventory.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.*;

class WikiGuiTest {
	static final Host host = Host.get();
	/**
	 * This is the packet handler's own list and nothing clears it, so it grows across tests. The
	 * helpers compare its size before and after instead of emptying it.
	 */
	static final List<Object> sent = MythicBeastsMod.PACKET_HANDLER.sent;

	@BeforeEach
	@AfterEach
	void reset() {
		host.client.f_91074_.m_6915_();
		host.player.m_6915_();
		vars().MorckShow = false;
		vars().syncPlayerVariables(host.player);
		host.tick(31);
		host.player.messages.clear();
		host.client.f_91074_.messages.clear();
		host.player.m_150109_().m_6211_();
		host.player.equipment.clear();
		host.player.m_20219_(new Vec3(0.5, 64, 0.5));
	}

	private static MythicBeastsModVariables.PlayerVariables vars() {
		// If the capability is absent this gives null, and the field writes in reset would then
		// throw.
		return host.player.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * With the mouse at -1, -1, a button at non-negative coordinates never counts as hovered, so
	 * it blits its plain texture row.
	 */
	private static List<String> render() {
		GuiGraphics g = new GuiGraphics();
		screen().m_88315_(g, -1, -1, 0);
		return g.drawn;
	}

	private static boolean drew(List<String> drawn, String texture) {
		// The trailing space ends the file name, so a longer name that starts the same way does
		// not match.
		return drawn.stream().anyMatch(s -> s.startsWith("blit mythic_beasts:textures/screens/" + texture + " "));
	}

	/**
	 * Returns null when the press sends no packet. Otherwise it re-encodes the first new packet
	 * and reads four values back, which the tests compare as button id, x, y, z. A packet of any
	 * other type fails the cast.
	 */
	private static List<Integer> press(int i) {
		int before = sent.size();
		ImageButton b = screen().renderables.get(i);
		b.onPress.m_93750_(b);
		if (sent.size() == before) return null;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		if (sent.get(before) instanceof WikiGuiTypeLobbyButtonMessage m) WikiGuiTypeLobbyButtonMessage.buffer(m, buf);
		else WikiGuiTypeMobsButtonMessage.buffer((WikiGuiTypeMobsButtonMessage) sent.get(before), buf);
		return List.of(buf.m_130242_(), buf.m_130242_(), buf.m_130242_(), buf.m_130242_());
	}

	/**
	 * Looks up the key by its translation key. It presses the key, lets one tick pass to handle
	 * the click, then releases it. Per the key stub, one up-to-down change counts as exactly one
	 * click.
	 */
	private static void keyB() {
		KeyMapping b = host.keys.keys.stream().filter(k -> k.name.equals("key.mythic_beasts.open_wiki_gui")).findFirst().orElseThrow();
		b.m_7249_(true);
		host.tick();
		b.m_7249_(false);
	}

	private static void openMobs() {
		// Relies on lobby button 0 leading to the mobs page, which the assertion checks.
		keyB();
		press(0);
		assertInstanceOf(WikiGuiTypeMobsScreen.class, screen());
	}

	private static void killMorck() {
		// Spawns a Morck six blocks from the reset position and deals 10000 damage with the player
		// as the source entity.
		MorckEntity m = MythicBeastsModEntities.MORCK.get().m_262496_(host.level, new BlockPos(6, 64, 0), MobSpawnType.MOB_SUMMONED);
		m.m_6469_(new DamageSource(host.level.m_269111_().m_269425_().type, host.player), 10000);
		host.tick(2);
		// The entities are collected to a list first, so discarding them does not change the
		// level's list while the stream walks it. The body and any drops are removed so they do
		// not carry into later tests.
		host.level.entities.stream().filter(e -> e == m || e instanceof ItemEntity).toList().forEach(e -> e.m_146870_());
		host.tick();
	}

	// Key B sends OpenWikiGuiMessage; the server opens the lobby at the player's block position; the client shows it
	@Test
	void keyBOpensLobbyAtPlayer() {
		host.player.m_20219_(new Vec3(3.7, 65, -2.2));
		keyB();
		assertInstanceOf(OpenWikiGuiMessage.class, sent.get(sent.size() - 1));
		WikiGuiTypeLobbyMenu menu = assertInstanceOf(WikiGuiTypeLobbyMenu.class, host.player.f_36096_);
		// Block position floors each coordinate, so 3.7, 65, -2.2 gives 3, 65, -3.
		assertEquals(List.of(3, 65, -3), List.of(menu.x, menu.y, menu.z));
		assertInstanceOf(WikiGuiTypeLobbyScreen.class, screen());
		assertTrue(drew(render(), "wikiguitypelobby.png"));
	}

	// Pages: each lobby button sends its id and the lobby's x, y, z and opens, by the icon beside it, its page and background
	@Test
	void lobbyButtonsOpenPagesByTheirIcons() {
		Map<String, Class<?>> pages = Map.of("skeletonhead.png", WikiGuiTypeMobsScreen.class, "itemicon.png", WikiGuiTypeItemScreen.class,
				"helmeticon.png", WikiGuiTypeArmorScreen.class, "crafticon.png", WikiGuiTypeCraftScreen.class);
		Map<Class<?>, String> backgrounds = Map.of(WikiGuiTypeMobsScreen.class, "wikiguimobs.png", WikiGuiTypeItemScreen.class, "wikiguitypeitem.png",
				WikiGuiTypeArmorScreen.class, "wikiguitypearmor.png", WikiGuiTypeCraftScreen.class, "wikiguitypecraft.png");
		host.player.m_20219_(new Vec3(-5.5, 70, 9.5));
		Set<Class<?>> opened = new HashSet<>();
		// For each button, the page icon blitted nearest the button's top-left corner decides
		// which page it should open.
		for (int i = 0; i < 4; i++) {
			keyB();
			ImageButton b = screen().renderables.get(i);
			String icon = null;
			double best = Double.MAX_VALUE;
			for (String s : render()) {
				String[] p = s.split(" ");
				String name = p[0].equals("blit") ? p[1].substring(p[1].lastIndexOf('/') + 1) : "";
				// Records that are not page icons keep d at best, so they never replace the
				// current choice. p[2] and p[3] are the blit x and y, in the order GuiGraphics
				// records them.
				double d = pages.containsKey(name) ? Math.hypot(Integer.parseInt(p[2]) - b.x, Integer.parseInt(p[3]) - b.y) : best;
				if (d < best) { best = d; icon = name; }
			}
			// The lobby opened at -5.5, 70, 9.5 floors to -6, 70, 9, and the button sends those
			// coordinates after its id.
			assertEquals(List.of(i, -6, 70, 9), press(i));
			assertInstanceOf(pages.get(icon), screen(), "button " + i);
			opened.add(screen().getClass());
			// Each page screen must come with the menu of the matching name, for example
			// WikiGuiTypeItemScreen with WikiGuiTypeItemMenu.
			assertEquals(screen().getClass().getSimpleName().replace("Screen", "Menu"), host.player.f_36096_.getClass().getSimpleName());
			assertTrue(drew(render(), backgrounds.get(screen().getClass())));
		}
		// Four distinct classes means no two buttons open the same page.
		assertEquals(4, opened.size());
	}

	// The Morck slot is locked and its button hidden (even on the first frame) until the first Morck kill; button 1 returns to the lobby; the third does nothing
	@Test
	void mobsPageUnlocksMorckAfterFirstKill() {
		openMobs();
		List<String> locked = render();
		assertTrue(drew(locked, "black_morck.png") && drew(locked, "block.png") && !drew(locked, "atlas/imagebutton_morck_1.png"));
		// The hidden Morck button sends nothing when pressed.
		assertNull(press(0));
		killMorck();
		assertTrue(vars().MorckShow);
		List<String> open = render();
		assertTrue(!drew(open, "black_morck.png") && !drew(open, "block.png") && drew(open, "atlas/imagebutton_morck_1.png"));
		// f_93624_ is the visible flag that the button checks before drawing.
		assertTrue(screen().renderables.get(0).f_93624_);
		Screen mobs = screen();
		assertNull(press(2));
		assertSame(mobs, screen());
		// The mobs page carries the lobby's position, 0, 64, 0, floored from the reset position.
		assertEquals(List.of(1, 0, 64, 0), press(1));
		assertInstanceOf(WikiGuiTypeLobbyScreen.class, screen());
		assertInstanceOf(WikiGuiTypeLobbyMenu.class, host.player.f_36096_);
	}

	// The Morck button sends id 0; the server sends the description once, then nothing until 30 ticks have passed (CooldownMessages)
	@Test
	void morckDescriptionThenCooldown() {
		killMorck();
		openMobs();
		assertEquals(List.of(0, 0, 64, 0), press(0));
		assertEquals(1, host.player.messages.size());
		// The description arrives as one message split by newlines. Only the header, the drops
		// heading, one drop line and the closing line are checked.
		String[] lines = host.player.messages.get(0).getString().split("\n");
		assertEquals("\u00a7e\u00a7l\u06e9 Entity \u00a76\u00a7l<<Morck>>", lines[0]);
		assertTrue(lines[3].contains("Possible Drops:") && lines[6].contains("Diamond") && lines[8].endsWith("You never know what you might get!"));
		assertTrue(host.client.f_91074_.messages.isEmpty());
		// After 29 ticks the press still falls inside the cooldown and adds no message. One more
		// tick makes 30, and the next press adds the second message.
		host.tick(29);
		press(0);
		assertEquals(1, host.player.messages.size());
		host.tick();
		press(0);
		assertEquals(2, host.player.messages.size());
	}

	// Bag: using the Hydra Bag opens its menu; items shift-clicked in stay across close and reopen, and out stay out; no bag goes in
	@Test
	void hydraBagKeepsItsItems() {
		ItemStack bag = new ItemStack(MythicBeastsModItems.HYDRA_BAG.get());
		host.player.m_150109_().m_6836_(0, bag);
		// The same stack sits in slot 0 and in the main hand, so the test can check that the bag
		// is never moved into itself.
		host.player.equipment.put(EquipmentSlot.MAINHAND, bag);
		host.player.m_150109_().m_6836_(1, new ItemStack(Items.f_42415_, 5));
		host.player.m_150109_().m_6836_(2, new ItemStack(MythicBeastsModItems.HYDRA_BAG.get()));
		AbstractContainerMenu menu = useBag(bag);
		assertInstanceOf(HydraBagGuiScreen.class, screen());
		assertTrue(drew(render(), "hydrabaggui.png"));
		// Menu slots 36, 37 and 38 hold hotbar slots 0, 1 and 2, as the checks on inventory slots
		// 0 to 2 show. Slot 37 holds the five items.
		menu.m_7648_(host.player, 37);
		// Shift-clicking either bag gives an empty stack, meaning nothing moved.
		assertTrue(menu.m_7648_(host.player, 36).m_41619_() && menu.m_7648_(host.player, 38).m_41619_());
		assertSame(bag, host.player.m_150109_().m_8020_(0));
		assertTrue(host.player.m_150109_().m_8020_(1).m_41619_());
		assertEquals(MythicBeastsModItems.HYDRA_BAG.get(), host.player.m_150109_().m_8020_(2).m_41720_());
		// Reopening must show the five items in bag slot 0, read back from the bag stack itself.
		menu = useBag(bag);
		assertEquals(Items.f_42415_, menu.m_38853_(0).m_7993_().m_41720_());
		assertEquals(5, menu.m_38853_(0).m_7993_().m_41613_());
		for (int i = 1; i < 9; i++) assertTrue(menu.m_38853_(i).m_7993_().m_41619_());
		// Shift-clicking bag slot 0 moves the items out, and a fresh open must show that slot
		// empty.
		menu.m_7648_(host.player, 0);
		assertTrue(useBag(bag).m_38853_(0).m_7993_().m_41619_());
	}

	private static AbstractContainerMenu useBag(ItemStack bag) {
		// Both sides close their menu first, so a bag menu left from an earlier use cannot satisfy
		// the check.
		host.client.f_91074_.m_6915_();
		host.player.m_6915_();
		bag.m_41720_().m_7203_(host.level, host.player, InteractionHand.MAIN_HAND);
		return assertInstanceOf(HydraBagGuiMenu.class, host.player.f_36096_);
	}
}
