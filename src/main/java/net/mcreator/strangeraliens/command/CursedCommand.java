/*
 * Registers the server command tree cursed cursedTotemMessage true or false when Forge posts
 * RegisterCommandsEvent, which this class receives through its event-bus subscription. Only
 * sources passing m_6761_(4) reach either branch. The true branch runs
 * VariableCursedTotemProcedureProcedure and the false branch runs
 * VariableCursedTotemProcedure2Procedure, and each is given only the source's level.
 */
package net.mcreator.strangeraliens.command;

import net.mcreator.strangeraliens.procedures.VariableCursedTotemProcedure2Procedure;
import net.mcreator.strangeraliens.procedures.VariableCursedTotemProcedureProcedure;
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
public class CursedCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("cursed").requires(s -> s.m_6761_(4))
						.then(Commands.m_82127_("cursedTotemMessage")
								.then(Commands.m_82127_("true")

										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// When the source has no entity, a fake player for
											// that ServerLevel stands in; on any other kind of
											// level, entity stays null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											VariableCursedTotemProcedureProcedure.execute(world);
											// Returns 0 whatever the procedure did, so the
											// dispatcher gets the same result from both branches.
											return 0;
										}))
								.then(Commands.m_82127_("false")

										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											VariableCursedTotemProcedure2Procedure.execute(world);
											return 0;
										}))));
	}
}
