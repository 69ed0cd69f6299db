// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final List<ServerLevel> levels = new ArrayList<>();
	public final Commands commands = new Commands();
	public final ServerAdvancementManager advancements = new ServerAdvancementManager();
	public Commands m_129892_() { return commands; }
	public ServerAdvancementManager m_129889_() { return advancements; }
	public ServerLevel m_129880_(ResourceKey<Level> dimension) { for (ServerLevel l : levels) if (l.m_46472_() == dimension) return l; return null; }

	/**
	 * Only the levels tick between the START and END events, whereas the game's server tick also
	 * handles connections, autosaving and more.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel l : new ArrayList<>(levels)) l.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
