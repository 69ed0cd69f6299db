// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
	final S source;
	public final Map<String, Object> args = new HashMap<>();
	public CommandContext(S source) { this.source = source; }
	public S getSource() { return source; }
	public <V> V getArgument(String name, Class<V> type) {
		Object v = args.get(name);
		if (v == null) throw new IllegalArgumentException("No such argument '" + name + "'");
		return type.cast(v);
	}
}
