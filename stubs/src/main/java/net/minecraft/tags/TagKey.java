// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
	public final Set<T> values = new HashSet<>();
}
