package net.mcreator.strangeraliens;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Developer command for the Void Star effect (name "star"). Two modes:
 *
 * <pre>
 *   /star single &lt;damage 1-5&gt; &lt;explode 0-5&gt; coords &lt;x y z&gt; &lt;timer&gt;
 *   /star rain   &lt;damage 1-5&gt; &lt;explode 0-5&gt; coords &lt;x y z&gt; &lt;timer&gt;
 *   /star single &lt;damage 1-5&gt; &lt;explode 0-5&gt; random &lt;dispersion m&gt; &lt;x y z&gt; &lt;timer&gt;
 *   /star rain   &lt;damage 1-5&gt; &lt;explode 0-5&gt; random &lt;dispersion m&gt; &lt;x y z&gt; &lt;timer&gt;
 * </pre>
 *
 * "explode" is the explosion level: it scales the crater size. 0 — no crater (the star
 * only deals damage and applies the effects).
 *
 * timer — seconds (fractional allowed) until impact. damage — damage level 1–5
 * (20/30/40/50/60 damage to the small area). dispersion — the side of a SQUARE
 * (in METRES) over which stars fall (1 block = 1 m); in random mode each star's fall
 * time also scatters by ±8 seconds around the timer. rain drops 10–20 stars with the
 * same settings; single drops one. Permission: op (level 2).
 */
@Mod.EventBusSubscriber
public class VoidStarCommand {

    /** ± seconds by which the random-mode stars' fall times scatter around the timer. */
    private static final double TIMER_JITTER = 8.0;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Needs permission level 2. Tree: star → rain|single → damage → explode → coords | random
        // dispersion → pos → timer.
        event.getDispatcher().register(
                Commands.m_82127_("star").requires(src -> src.m_6761_(2))
                        .then(mode("rain", true))
                        .then(mode("single", false))
        );
    }

    /**
     * Argument bounds are enforced before run: damage 1..5, explode 0..5, dispersion 0..2000
     * metres.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> mode(String name, boolean rain) {
        return Commands.m_82127_(name)
                .then(Commands.m_82129_("damage", IntegerArgumentType.integer(1, 5))
                        .then(Commands.m_82129_("explode", IntegerArgumentType.integer(0, 5))
                                .then(Commands.m_82127_("coords")
                                        .then(posAndTimer(rain, false)))
                                .then(Commands.m_82127_("random")
                                        .then(Commands.m_82129_("dispersion",
                                                DoubleArgumentType.doubleArg(0.0, 2000.0))
                                                .then(posAndTimer(rain, true))))));
    }

    private static RequiredArgumentBuilder<CommandSourceStack, ?> posAndTimer(boolean rain, boolean random) {
        // timer is 0..600 seconds and may be fractional.
        return Commands.m_82129_("pos", Vec3Argument.m_120841_())
                .then(Commands.m_82129_("timer", DoubleArgumentType.doubleArg(0.0, 600.0))
                        .executes(ctx -> run(ctx, rain, random)));
    }

    private static int run(CommandContext<CommandSourceStack> ctx, boolean rain, boolean random) {
        CommandSourceStack src = ctx.getSource();
        ServerLevel level = src.m_81372_();

        // In coords mode dispersion stays 0, so no offset is applied and the summary says "exact
        // coordinates".
        double dispersion = random ? DoubleArgumentType.getDouble(ctx, "dispersion") : 0.0;

        int damage = IntegerArgumentType.getInteger(ctx, "damage");
        int explode = IntegerArgumentType.getInteger(ctx, "explode");
        Vec3 pos = Vec3Argument.m_120844_(ctx, "pos");
        double timer = DoubleArgumentType.getDouble(ctx, "timer");

        RandomSource rnd = level.m_213780_();
        // Rain picks 10..20 stars per the command contract; single always uses 1.
        int count = rain ? 10 + rnd.m_188503_(11) : 1;

        for (int i = 0; i < count; i++) {
            // y is never scattered; schedule snaps each star to the ground under its own x/z.
            double x = pos.f_82479_, z = pos.f_82481_, t = timer;
            if (random) {
                // Scatter over a dispersion×dispersion SQUARE, 1 block = 1 m.
                x += (rnd.m_188500_() - 0.5) * dispersion;
                z += (rnd.m_188500_() - 0.5) * dispersion;
                // Jitter can push t below zero; the next line clamps it.
                t += (rnd.m_188500_() * 2.0 - 1.0) * TIMER_JITTER; // ±8 s
            }
            // 20 ticks per second, with at least 1 tick. For example, t 2.5 gives 50 ticks, and t
            // -3 gives 0, raised to 1.
            int delay = (int) Math.max(1, Math.round(Math.max(0, t) * 20.0));
            VoidStarManager.schedule(level, x, pos.f_82480_, z, damage, explode, delay);
        }

        // Whole values print without ".0": 100.0 prints "100", while 12.5 stays "12.5".
        String dispStr = dispersion == Math.rint(dispersion)
                ? String.valueOf((long) dispersion) : String.valueOf(dispersion);
        final String where = random ? (dispStr + "x" + dispStr + " area") : "exact coordinates";
        // Reports the entered timer, not the jittered per-star times. true also broadcasts the
        // message to other operators.
        src.m_288197_(() -> Component.m_237113_("Void Star: " + count + (count == 1 ? " star" : " stars")
                + " (damage level " + damage + ", "
                + (explode > 0 ? "explode level " + explode : "no crater") + ", "
                + where + ", " + timer + " s)"), true);

        // The command result is the number of stars scheduled.
        return count;
    }
}
