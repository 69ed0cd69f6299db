// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	final CommandSource source;
	final Vec3 pos;
	final ServerLevel level;
	final int perm;
	final Entity entity;
	boolean silent;
	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int perm, String name, Component display, MinecraftServer server, Entity entity) {
		this.source = source; this.pos = pos; this.level = level; this.perm = perm; this.entity = entity;
	}
	/**
	 * Rotation, name, display and server become null in this copy, unlike the game's.
	 */
	public CommandSourceStack m_81324_() { CommandSourceStack s = new CommandSourceStack(source, pos, null, level, perm, null, null, null, entity); s.silent = true; return s; }
	public boolean m_6761_(int level) { return perm >= level; }
	public ServerLevel m_81372_() { return level; }
	public Level getUnsidedLevel() { return level; }
	public Vec3 m_81371_() { return pos; }
	public Entity m_81373_() { return entity; }
	/**
	 * broadcast is ignored; the game also tells operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) { if (!silent) source.sendSystemMessage(message.get()); }
}
