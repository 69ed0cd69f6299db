/*
 * Clears the HasNotSoul flag in the entity's player-variables capability, syncs it, then sends a
 * player a chat message.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SoulPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Without the capability the ifPresent body is skipped, yet a player still gets the
			// message below.
			entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasNotSoul = false;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A71You have recovered your soul..."), false);
	}
}
