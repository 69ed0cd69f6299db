/*
 * Sets up a deferred register for enchantments in the "mythic_beasts" namespace and adds one
 * entry, "paper_edge". The entry is built lazily by the supplier when the register fires.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.enchantment.PaperEdgeEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MythicBeastsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mythic_beasts");
	/**
	 * The supplier creates a new PaperEdgeEnchantment only when the registry asks for it.
	 */
	public static final RegistryObject<Enchantment> PAPER_EDGE = REGISTRY.register("paper_edge", () -> new PaperEdgeEnchantment());
}
