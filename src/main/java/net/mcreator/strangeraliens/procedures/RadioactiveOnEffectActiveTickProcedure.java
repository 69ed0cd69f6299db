/*
 * Counts calls per entity in the RadiationTimer capability field. Once the counter has reached 10,
 * it deals 1 damage of the mythic_beasts:radiation type and resets to 0, and it syncs after every
 * change.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RadioactiveOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starting from 0, calls one to ten raise the timer to 10 and the eleventh call damages
		// and resets it, so damage lands once every 11 calls.
		if ((entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).RadiationTimer >= 10) {
			entity.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mythic_beasts:radiation")))), 1);
			{
				entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RadiationTimer = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The new value is computed outside the lambda so it can be captured; with no
				// capability nothing is stored, so the count never advances.
				double _setval = (entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MythicBeastsModVariables.PlayerVariables())).RadiationTimer + 1;
				entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RadiationTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
