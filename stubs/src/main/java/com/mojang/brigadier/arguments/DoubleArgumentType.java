// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	final double min, max;
	DoubleArgumentType(double min, double max) { this.min = min; this.max = max; }
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
	public static double getDouble(CommandContext<?> c, String name) { return c.getArgument(name, Double.class); }
	public Double parse(StringReader r) throws CommandSyntaxException {
		double v = StringReader.num(r.readWord(), false);
		// Brigadier gives separate "must not be less than" and "must not be more than" messages;
		// this stub gives one "between" message.
		if (v < min || v > max) throw new CommandSyntaxException("Double must be between " + min + " and " + max + ", found " + v);
		return v;
	}
}
