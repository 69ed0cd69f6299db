// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

// One Capability per type name, as Forge keeps them.
public class CapabilityManager {
	static final Map<String, Capability<?>> CAPS = new HashMap<>();
	@SuppressWarnings("unchecked") public static synchronized <T> Capability<T> get(CapabilityToken<T> type) { return (Capability<T>) CAPS.computeIfAbsent(type.getType(), k -> new Capability<>()); }
}
