// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public final String name;
	public LiteralArgumentBuilder(String name) { this.name = name; }
	public boolean parse(StringReader r, CommandContext<S> c) throws CommandSyntaxException { return r.readWord().equals(name); }
}
