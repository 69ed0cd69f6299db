// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Data-driven entries of a mod exist only when data/<ns>/<registry>/<path>.json is on the classpath; the game's own always do.
public class Registry<T> {
	final ResourceKey<?> key;
	public Registry() { this(null); }
	public Registry(ResourceKey<?> key) { this.key = key; }
	public Holder<T> m_246971_(ResourceKey<T> key) {
		ResourceLocation id = key.m_135782_();
		if (this.key != null && !id.m_135827_().equals("minecraft") && Registry.class.getClassLoader().getResource("data/" + id.m_135827_() + "/" + this.key.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json") == null)
			throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return k -> k == key;
	}
}
