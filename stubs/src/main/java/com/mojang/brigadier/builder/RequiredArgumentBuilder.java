// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	public final String name;
	public final ArgumentType<T> type;
	public RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
	public boolean parse(StringReader r, CommandContext<S> c) throws CommandSyntaxException { c.args.put(name, type.parse(r)); return true; }
}
