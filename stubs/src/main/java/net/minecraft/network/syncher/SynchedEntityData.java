// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	static int nextId;
	public final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
	final Entity entity;

	public SynchedEntityData(Entity entity) { this.entity = entity; }
	/**
	 * Ids come from one global counter, whereas the game numbers them per entity class, continuing
	 * after its superclass's ids.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
	/**
	 * A second define with the same accessor overwrites the value here, whereas the game throws.
	 */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
	@SuppressWarnings("unchecked") public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { if (!Objects.equals(values.put(key, value), value)) entity.m_7350_(key); }
}
