/*
 * Registers sixteen sound events in a deferred register under the mythic_beasts namespace,
 * covering boss-fight, roar, hit, hurt and death sounds. Each supplier builds its event from a
 * resource location whose path repeats the registry name, so the registered id and the event's own
 * location always agree.
 */
package net.mcreator.strangeraliens.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicBeastsModSounds {
	/**
	 * Entries are created lazily: a supplier runs only when the registry event fires, and calling
	 * get() before then fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mythic_beasts");
	/**
	 * The static factory on SoundEvent turns a resource location into an event; for this entry the
	 * id is mythic_beasts:carnokeros_bossfight_ph1, and the assets' sound definitions must hold
	 * the key carnokeros_bossfight_ph1 for it to play.
	 */
	public static final RegistryObject<SoundEvent> CARNOKEROS_BOSSFIGHT_PH1 = REGISTRY.register("carnokeros_bossfight_ph1", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "carnokeros_bossfight_ph1")));
	/**
	 * Declaration order does not affect lookup by name; ph0 following ph1 here changes only the
	 * order in which entries are registered.
	 */
	public static final RegistryObject<SoundEvent> CARNOKEROS_BOSSFIGHT_PH0 = REGISTRY.register("carnokeros_bossfight_ph0", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "carnokeros_bossfight_ph0")));
	public static final RegistryObject<SoundEvent> CHAINS_OF_CARNOKEROS_MORTE = REGISTRY.register("chains_of_carnokeros_morte", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "chains_of_carnokeros_morte")));
	public static final RegistryObject<SoundEvent> QUADROK_DEATH_SOUND = REGISTRY.register("quadrok_death_sound", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "quadrok_death_sound")));
	public static final RegistryObject<SoundEvent> QUADROK_HURT_SOUND = REGISTRY.register("quadrok_hurt_sound", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "quadrok_hurt_sound")));
	/**
	 * When adding a sound, keep the registry name and the location path identical; a mismatch
	 * would register one id while the event reports another.
	 */
	public static final RegistryObject<SoundEvent> HYDRA_ROAR_SPAWN = REGISTRY.register("hydra_roar_spawn", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "hydra_roar_spawn")));
	public static final RegistryObject<SoundEvent> HYDRA_HIT = REGISTRY.register("hydra_hit", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "hydra_hit")));
	public static final RegistryObject<SoundEvent> HYDRA_DEATH = REGISTRY.register("hydra_death", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "hydra_death")));
	public static final RegistryObject<SoundEvent> HYDRA_ROAR_WAKEUP = REGISTRY.register("hydra_roar_wakeup", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "hydra_roar_wakeup")));
	public static final RegistryObject<SoundEvent> WHITE_JELLYFISH_DEATH = REGISTRY.register("white_jellyfish_death", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "white_jellyfish_death")));
	public static final RegistryObject<SoundEvent> WHITE_JELLYFISH_HURT = REGISTRY.register("white_jellyfish_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "white_jellyfish_hurt")));
	/**
	 * Names must stay unique in this register; a repeated name is rejected when the entry is
	 * added.
	 */
	public static final RegistryObject<SoundEvent> AGHSONOBON_DEATH = REGISTRY.register("aghsonobon_death", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "aghsonobon_death")));
	public static final RegistryObject<SoundEvent> EKPE_MK_II_DEATH = REGISTRY.register("ekpe_mk_ii_death", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "ekpe_mk_ii_death")));
	public static final RegistryObject<SoundEvent> ZAIPO_DEATH = REGISTRY.register("zaipo_death", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "zaipo_death")));
	public static final RegistryObject<SoundEvent> AGHSONOBON_HURT = REGISTRY.register("aghsonobon_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "aghsonobon_hurt")));
	public static final RegistryObject<SoundEvent> ZAIPO_HURT = REGISTRY.register("zaipo_hurt", () -> SoundEvent.m_262824_(new ResourceLocation("mythic_beasts", "zaipo_hurt")));
}
