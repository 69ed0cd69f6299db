/*
 * Shows the Morck description in chat at most once per cooldown window. The CooldownMessages flag
 * in the player-variables capability acts as a lock; it is set and synced here, then cleared by
 * work queued on the server after 30.
 */
package net.mcreator.strangeraliens.procedures;

import net.mcreator.strangeraliens.MythicBeastsMod;
import net.mcreator.strangeraliens.network.MythicBeastsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MessageMorckDescriptionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, a fresh PlayerVariables object supplies the flag,
		// and the ifPresent calls below do nothing, so no cooldown is recorded.
		if (!(entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MythicBeastsModVariables.PlayerVariables())).CooldownMessages) {
			// Only a Player whose level returns false from m_5776_ gets the message; other
			// entities still reach the flag update.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00a7e\u00a7l\u06e9 Entity \u00a76\u00a7l<<Morck>>\n\u00a7e \u25cf A mysterious rocky creature that may reward those who defeat it with valuable minerals.\n\n\u00a7e\u00a7l \u25cf Possible Drops:\n\u00a7c\u00a7l \u25ba Redstone \u2b27\n\u00a75\u00a7l \u25ba Amethyst \u2b27\n\u00a7b\u00a7l \u25ba Diamond \u2b27\n\n\u00a7e\u00a7l \u25cf Rarity:\u00a7r\u00a7e Diamonds are extremely rare. You never know what you might get!"),
						false);
			{
				entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownMessages = true;
					capability.syncPlayerVariables(entity);
				});
			}
			// Calls made before this queued task runs find the flag true and do nothing; clearing
			// it lets the next call show the message again.
			MythicBeastsMod.queueServerWork(30, () -> {
				{
					entity.getCapability(MythicBeastsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CooldownMessages = false;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
