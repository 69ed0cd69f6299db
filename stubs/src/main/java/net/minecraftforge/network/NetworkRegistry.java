// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		String v = version.get();
		if (!clientAccepts.test(v) || !serverAccepts.test(v)) throw new IllegalStateException("channel " + name + " rejects version " + v);
		return new SimpleChannel(name);
	}
}
