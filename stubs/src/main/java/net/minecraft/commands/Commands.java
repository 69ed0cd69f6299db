// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;

/**
 * Only syntax errors are caught here, and other exceptions thrown by a command propagate to the
 * caller, whereas the game catches them and reports a failed command.
 */
public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
	public int m_230957_(CommandSourceStack s, String command) {
		try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, s); }
		catch (CommandSyntaxException e) { if (!s.silent) s.source.sendSystemMessage(Component.m_237113_(e.getMessage())); return 0; }
	}
}
