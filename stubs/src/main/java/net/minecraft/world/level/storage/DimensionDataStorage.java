// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// Nothing is on disk, so data is only ever created fresh.
public class DimensionDataStorage {
	public final Map<String, SavedData> cache = new HashMap<>();
	@SuppressWarnings("unchecked") public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) { return (T) cache.computeIfAbsent(name, k -> factory.get()); }
}
