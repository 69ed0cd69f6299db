/*
 * Defines two client-side key bindings, V and B in the misc category, that each send a message to
 * the server and run the same action locally at the moment the key is pressed. Both mappings are
 * registered on the mod bus, and a per-tick listener calls m_90859_ on both whenever the client
 * field f_91080_ is null.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.network.MiticAbilityMessage;
import net.mcreator.strangeraliens.network.OpenWikiGuiMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MythicBeastsModKeyMappings {
	public static final KeyMapping MITIC_ABILITY = new KeyMapping("key.mythic_beasts.mitic_ability", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the change from released to pressed. isDownOld keeps the previous
			// state, so holding the key down sends one message, not one per call.
			if (isDownOld != isDown && isDown) {
				MythicBeastsMod.PACKET_HANDLER.sendToServer(new MiticAbilityMessage(0, 0));
				// Runs the same action on the client as well, with the fixed 0, 0 arguments that
				// the packet carries.
				MiticAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_WIKI_GUI = new KeyMapping("key.mythic_beasts.open_wiki_gui", GLFW.GLFW_KEY_B, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MythicBeastsMod.PACKET_HANDLER.sendToServer(new OpenWikiGuiMessage(0, 0));
				OpenWikiGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MITIC_ABILITY);
		event.register(OPEN_WIKI_GUI);
	}

	/**
	 * No bus is named here, so this listener uses the Forge game bus, where ClientTickEvent fires,
	 * unlike the mod-bus registration above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MITIC_ABILITY.m_90859_();
				OPEN_WIKI_GUI.m_90859_();
			}
		}
	}
}
