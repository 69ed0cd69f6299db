/*
 * Registers the mod's seven custom status effects in a deferred register under the mythic_beasts
 * namespace, one supplier per effect class. Suppliers run only when the registry event fires, so
 * each effect object is created once at registration and is reached afterwards through its field's
 * get().
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.potion.CameraShakeMobEffect;
import net.mcreator.strangeraliens.potion.ElectrifiedMobEffect;
import net.mcreator.strangeraliens.potion.FlashbangMobEffect;
import net.mcreator.strangeraliens.potion.GoldenRelicMobEffect;
import net.mcreator.strangeraliens.potion.NoShiftMobEffect;
import net.mcreator.strangeraliens.potion.RadioactiveMobEffect;
import net.mcreator.strangeraliens.potion.StunMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicBeastsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"mythic_beasts");
	/**
	 * Each registry name becomes the effect id, here mythic_beasts:electrified, which commands
	 * such as /effect refer to.
	 */
	public static final RegistryObject<MobEffect> ELECTRIFIED = REGISTRY.register("electrified",
			() -> new ElectrifiedMobEffect());
	public static final RegistryObject<MobEffect> NO_SHIFT = REGISTRY.register("no_shift",
			() -> new NoShiftMobEffect());
	public static final RegistryObject<MobEffect> CAMERA_SHAKE = REGISTRY.register("camera_shake",
			() -> new CameraShakeMobEffect());
	/**
	 * Names must be unique within the register; a second entry with the same name is rejected.
	 */
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> FLASHBANG = REGISTRY.register("flashbang",
			() -> new FlashbangMobEffect());
	public static final RegistryObject<MobEffect> RADIOACTIVE = REGISTRY.register("radioactive",
			() -> new RadioactiveMobEffect());
	public static final RegistryObject<MobEffect> GOLDEN_RELIC = REGISTRY.register("golden_relic",
			() -> new GoldenRelicMobEffect());
}
