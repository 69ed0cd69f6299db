/*
 * Registers a player getSoul command on RegisterCommandsEvent; running it resolves the calling
 * entity and hands it to GetMySoulCommandProcedure.
 */
package net.mcreator.strangeraliens.command;

import net.mcreator.strangeraliens.procedures.GetMySoulCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("player")

						.then(Commands.m_82127_("getSoul")

								.executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// A source without an entity gets the ServerLevel's fake
									// player, so the procedure receives that player instead of
									// null. Off a ServerLevel it still gets null.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									GetMySoulCommandProcedure.execute(entity);
									// Always 0, regardless of what the procedure did.
									return 0;
								})));
	}
}
