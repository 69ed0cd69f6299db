// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	final String[] words;
	int at;
	StringReader(String line) { String t = line.trim(); words = t.isEmpty() ? new String[0] : t.split("\\s+"); }
	boolean canRead() { return at < words.length; }
	public String readWord() throws CommandSyntaxException {
		if (!canRead()) throw new CommandSyntaxException("Unknown or incomplete command");
		return words[at++];
	}
	public static double num(String w, boolean whole) throws CommandSyntaxException {
		if (!w.matches(whole ? "-?\\d{1,9}" : "-?(\\d+\\.?\\d*|\\.\\d+)")) throw new CommandSyntaxException("Invalid " + (whole ? "integer" : "number") + " '" + w + "'");
		return Double.parseDouble(w);
	}
}
