// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
	public int execute(String line, S source) throws CommandSyntaxException {
		StringReader r = new StringReader(line);
		CommandContext<S> c = new CommandContext<>(source);
		ArgumentBuilder<S, ?> n = root;
		while (r.canRead()) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException err = null;
			for (ArgumentBuilder<S, ?> k : n.children) {
				if (!k.req.test(source)) continue;
				int at = r.at;
				try { if (k.parse(r, c)) { next = k; break; } } catch (CommandSyntaxException e) { err = e; }
				r.at = at;
			}
			if (next == null) throw err != null ? err : new CommandSyntaxException(n == root ? "Unknown command" : "Incorrect argument for command");
			n = next;
		}
		if (n.cmd == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return n.cmd.run(c);
	}
}
