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
		ArgumentBuilder<S, ?> node = root;
		while (r.canRead()) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException err = null;
			// Unlike Brigadier, which reads character by character, this matches whole
			// space-separated words and takes the first child that parses.
			for (ArgumentBuilder<S, ?> child : node.children) {
				if (!child.req.test(source)) continue;
				int at = r.at;
				try { if (child.parse(r, c)) { next = child; break; } } catch (CommandSyntaxException e) { err = e; }
				r.at = at;
			}
			if (next == null) throw err != null ? err : new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
			node = next;
		}
		if (node.cmd == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.cmd.run(c);
	}
}
