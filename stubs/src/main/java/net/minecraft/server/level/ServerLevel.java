// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { this.server = server; }
	public MinecraftServer m_7654_() { return server; }
	public ServerLevel m_6018_() { return this; }
	final DimensionDataStorage dataStorage = new DimensionDataStorage();
	public DimensionDataStorage m_8895_() { return dataStorage; }
	// The game's entity tracker: a player within the view distance (10 chunks, horizontally) of an entity starts seeing it, and
	// stops when it leaves that distance or the entity is removed.
	public final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
	@Override public void tick() {
		super.tick();
		Set<Entity> present = new HashSet<>(entities), all = new HashSet<>(seenBy.keySet());
		all.addAll(present);
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities) if (e instanceof ServerPlayer p) players.add(p);
		for (Entity e : all) {
			Set<ServerPlayer> seen = seenBy.computeIfAbsent(e, k -> new HashSet<>());
			for (ServerPlayer p : players) {
				boolean in = p != e && present.contains(e) && (e.x - p.x) * (e.x - p.x) + (e.z - p.z) * (e.z - p.z) <= 160 * 160;
				if (in && seen.add(p)) e.m_6457_(p);
				else if (!in && seen.remove(p)) e.m_6452_(p);
			}
			if (!present.contains(e)) seenBy.remove(e);
		}
	}
	public int m_8767_(ParticleOptions p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { log.add("particles " + p + " " + x + " " + y + " " + z + " " + count); return count; }
}
