// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, RegistryObject<? extends T>> entries = new LinkedHashMap<>();
	private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(ForgeRegistry.of(key), modid); }

	/**
	 * There is no check that the registry event has passed, so a late entry is kept but never
	 * filled, where Forge throws.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> o = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
		if (entries.putIfAbsent(o.getId(), o) != null) throw new IllegalArgumentException("duplicate registration " + o.getId());
		return o;
	}

	public void register(IEventBus modBus) { modBus.register(this); }

	@SubscribeEvent
	void onRegister(RegisterEvent event) {
		if (event.getRegistryKey() == registry.getRegistryKey()) for (RegistryObject<? extends T> o : entries.values()) registry.register(o.getId(), o.fill());
	}
}
