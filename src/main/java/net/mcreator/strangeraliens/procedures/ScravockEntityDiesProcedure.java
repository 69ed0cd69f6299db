/*
 * For a given source entity, it updates the mythic_beasts:stay_down advancement progress when that
 * source is a server player. It then queues a lambda that makes an explosion call just above the
 * position and may drop a CURSED_ORB. The advancement step always runs before the queued work.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ScravockEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// A null source stops everything, including the explosion and drop; a non-player source
		// skips only the advancement.
		if (sourceentity == null)
			return;
		if ((!(sourceentity instanceof ServerPlayer _plr) || !(_plr.m_9236_() instanceof ServerLevel)
				|| !_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:stay_down"))).m_8193_())
				&& sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mythic_beasts:stay_down"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		MythicBeastsMod.queueServerWork(1, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Called only when m_5776_ is false, with a null first argument, 1.3 above y,
					// 0 and ExplosionInteraction.NONE.
					_level.m_254849_(null, x, y + 1.3, z, 0, Level.ExplosionInteraction.NONE);
				}
			}
			// A 60% chance, rolled once per call, of one CURSED_ORB item entity, only on a
			// ServerLevel.
			if (Math.random() < 0.6) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MythicBeastsModItems.CURSED_ORB.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
