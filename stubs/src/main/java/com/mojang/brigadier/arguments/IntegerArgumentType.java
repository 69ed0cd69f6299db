// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	final int min, max;
	IntegerArgumentType(int min, int max) { this.min = min; this.max = max; }
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
	public static int getInteger(CommandContext<?> c, String name) { return c.getArgument(name, Integer.class); }
	public Integer parse(StringReader r) throws CommandSyntaxException {
		int v = (int) StringReader.num(r.readWord(), true);
		// Brigadier gives separate "must not be less than" and "must not be more than" messages;
		// this stub gives one "between" message.
		if (v < min || v > max) throw new CommandSyntaxException("Integer must be between " + min + " and " + max + ", found " + v);
		return v;
	}
}
