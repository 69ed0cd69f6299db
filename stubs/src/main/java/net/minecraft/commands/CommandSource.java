// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = c -> {};
	void sendSystemMessage(Component c);
}
