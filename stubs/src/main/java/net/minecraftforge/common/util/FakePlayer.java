// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayer extends net.minecraft.server.level.ServerPlayer {
	public FakePlayer(ServerLevel level) { super(level.m_7654_(), level); }
}
