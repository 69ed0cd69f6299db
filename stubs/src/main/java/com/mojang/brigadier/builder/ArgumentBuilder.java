// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, B extends ArgumentBuilder<S, B>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Predicate<S> req = s -> true;
	public Command<S> cmd;
	public B then(ArgumentBuilder<S, ?> child) { children.add(child); return (B) this; }
	public B requires(Predicate<S> requirement) { req = requirement; return (B) this; }
	public B executes(Command<S> command) { cmd = command; return (B) this; }
	// Consumes this node's words; false (or a throw) when they do not fit.
	public abstract boolean parse(StringReader r, CommandContext<S> c) throws CommandSyntaxException;
}
